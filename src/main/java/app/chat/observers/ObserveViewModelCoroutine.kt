/*
 * Runs both MessageFragment collectors while the fragment's view lifecycle is at least minState.
 * They are cancelled when the lifecycle falls below that state and started again when it returns.
 */
package app.chat.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.re21.coach.ui.message.MessageFragment

object ObserveViewModelCoroutine {
    suspend operator fun invoke(
        fragment: Fragment,
        minState: Lifecycle.State,
        messageFragment: MessageFragment
    ) {
        val wrapperLifecycleOwner = fragment.viewLifecycleOwner
        // repeatOnLifecycle keeps the caller suspended until the view lifecycle is destroyed.
        wrapperLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            LaunchChannelsCoroutine(this, messageFragment)
        }
    }

    private object LaunchChannelsCoroutine {
        suspend operator fun invoke(scope: CoroutineScope, messageFragment: MessageFragment) {
            // Each collector gets its own child coroutine because each collect suspends
            // indefinitely; run one after the other, only the first would ever start.
            scope.launch {
                ChannelIdCollector.collect(messageFragment)
            }
            scope.launch {
                ChatUnlockedCollector.collect(messageFragment)
            }
        }
    }
}
