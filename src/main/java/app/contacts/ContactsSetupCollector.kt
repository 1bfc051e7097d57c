package app.contacts

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import io.re21.coach.ui.contacts.ContactsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactsSetupCollector(
    private val fragment: androidx.fragment.app.Fragment,
    private val minState: Lifecycle.State,
    private val contactsFragment: ContactsFragment,
    private val stateFlow: Flow<Boolean>
) {

    suspend fun run() {
        // The view lifecycle is used so collection stops with the view and never touches a
        // destroyed binding. It must run after the view exists.
        val lifeCycle = (fragment.viewLifecycleOwner).lifecycle

        // Suspends until the lifecycle is destroyed. It restarts all three collectors each time
        // minState is reached and cancels them when the lifecycle drops below it.
        lifeCycle.repeatOnLifecycle(minState) {
            launch {
                // A newer PagingData cancels the previous submitData call, which otherwise
                // suspends while that generation is in use.
                contactsFragment.viewModel.connections.collectLatest { pagingData ->
                    /**
                     * this is the actual data provided to the adapter
                     */
                    contactsFragment.adapter.submitData(pagingData)
                }
            }

            /**
             * Scrolls the list to the first position whenever the flow emits true.
             */
            launch {
                // Every true emission scrolls, including repeated ones, so upstream decides how
                // often this happens.
                stateFlow.collect { isActive ->
                    if (isActive) {
                        contactsFragment.binding.list.scrollToPosition(0)
                    }
                }
            }

            /**
             * this collects from LoadStateFlow
             * and is used to ...
             * - display a ProgressBar in case the source refresh state is "Loading"
             * - display a retry button in case the source refresh state is "Error"
             * - display an empty view in case the refresh state is "NotLoading" && adapter.itemCount == 0
             * - show a Toast for the first error found in the append/prepend states
             */
            launch {
                contactsFragment.adapter.loadStateFlow.collect { loadState: CombinedLoadStates ->
                    val isEmpty =
                        loadState.refresh is LoadState.NotLoading && (contactsFragment.adapter.itemCount == 0)
                    // The empty view and the list are always shown in opposite states.
                    contactsFragment.binding.emptyList.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    contactsFragment.binding.list.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    // The progress bar and retry button follow only the source refresh state, not
                    // the combined one.
                    contactsFragment.binding.progressBar.visibility = if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                    contactsFragment.binding.retryButton.visibility = if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE

                    // Source errors are checked before combined ones, and only the first match is
                    // shown. An Error state re-emitted with a later load state toasts again.
                    val failedTask = when {
                        loadState.source.append is LoadState.Error -> loadState.source.append as LoadState.Error
                        loadState.source.prepend is LoadState.Error -> loadState.source.prepend as LoadState.Error
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        else -> null
                    }

                    failedTask?.let {
                        Toast.makeText(
                            contactsFragment.requireContext(),
                            "😨 Wooops ${it.error}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
