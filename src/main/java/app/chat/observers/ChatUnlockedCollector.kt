/*
 * Shows either the channel list or an empty view, based on MessageUiState.chatUnlocked.
 * ChatUnlockedFlow maps each state to that flag through ChatUnlockedMapper. distinctUntilChanged
 * drops repeated values, and ChatUnlockedConsumer applies each new flag to the fragment's binding
 * views.
 */
package app.chat.observers

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber
import io.re21.coach.ui.message.MessageFragment

object ChatUnlockedCollector {
    class ChatUnlockedFlow(private val upstream: Flow<MessageUiState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            upstream.collect(ChatUnlockedMapper(collector))
    }

    class ChatUnlockedMapper(private val collector: FlowCollector<Boolean>) :
        FlowCollector<MessageUiState> {
        override suspend fun emit(value: MessageUiState) = collector.emit(value.chatUnlocked)
    }

    class ChatUnlockedConsumer(private val fragment: MessageFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            Timber.d("Chat unlocked: $value")
            // The two views are toggled in opposite directions, so after every emission exactly
            // one of channelListView and emptyView is visible: true shows the list, false shows
            // the empty view.
            fragment.binding.channelListView.apply {
                visibility = if (value) View.VISIBLE else View.GONE
            }
            fragment.binding.emptyView.apply {
                visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    }

    suspend fun collect(fragment: MessageFragment) {
        val messageViewModel = fragment.viewModel
        ChatUnlockedFlow(messageViewModel.state).distinctUntilChanged().collect(ChatUnlockedConsumer(fragment))
    }
}
