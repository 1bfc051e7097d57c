/*
 * Sets the result screen's empty group, list, progress bar, retry button and error text from each
 * paging load-state emission, and hides the footer while the list is empty. Progress, retry and
 * error text follow only the remote mediator's refresh, while append and prepend errors are just
 * logged.
 */
package app.search.observers

import androidx.core.view.isVisible
import androidx.paging.LoadState
import io.re21.coach.features.search.presentation.SearchResultFragment
import kotlinx.coroutines.flow.collect
import timber.log.Timber

internal suspend fun SearchResultFragment.observeLoadStates(footer: FooterLoadStateAdapter) {
    adapter.loadStateFlow.collect { loadStates ->
        val showEmpty = loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0
        // Empty means a refresh finished with zero items, as for a search with no hits, and the
        // footer is then hidden as well.
        binding.emptyListGroup.isVisible = showEmpty
        // Notifying only when the flag flips avoids rebinding the footer on every emission.
        if (footer.hideFooter != showEmpty) {
            footer.hideFooter = showEmpty
            footer.notifyDataSetChanged()
        }
        // With no mediator the safe call yields null, so only the source refresh decides.
        val showList =
            loadStates.source.refresh is LoadState.NotLoading || loadStates.mediator?.refresh is LoadState.NotLoading
        binding.list.isVisible = showList
        binding.progressBar.isVisible = loadStates.mediator?.refresh is LoadState.Loading
        // Retry shows only when the remote refresh failed and nothing is listed to fall back on.
        binding.retryButton.isVisible =
            loadStates.mediator?.refresh is LoadState.Error && adapter.itemCount == 0
        val refresh = loadStates.mediator?.refresh as? LoadState.Error
        binding.errorMessage.text = refresh?.error?.localizedMessage
        binding.errorMessage.isVisible = refresh != null
        // First error found among source and combined append/prepend states
        val error = listOf(
            loadStates.source.append,
            loadStates.source.prepend,
            loadStates.append,
            loadStates.prepend
        ).filterIsInstance<LoadState.Error>().firstOrNull()
        Timber.d("Loading State: $loadStates")
        Timber.d("Error State: $error")
        if (error != null) {
            Timber.d("\uD83D\uDE28 Wooops ${error.error}")
        }
    }
}

/** The result list's load-state collector, with the footer it shows or hides. */
class ResultStateContinuation(
    private val fragment: SearchResultFragment,
    private val footer: FooterLoadStateAdapter,
) {
    suspend fun handleResultStates() = fragment.observeLoadStates(footer)
}
