package app.search.observers

import io.re21.coach.features.search.presentation.SearchResultFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

internal suspend fun SearchResultFragment.scrollToTop(scrollFlow: Flow<Boolean>) {
    // Only true emissions scroll; false is ignored. Suspends until the flow completes.
    scrollFlow.collect { scroll ->
        if (scroll) {
            binding.list.scrollToPosition(0)
        }
    }
}

/**
 * The result list's scroll-to-top collector: [resultFlow] pairs "the list is presented" with "the
 * current search was not scrolled yet", and the list goes to its top when both hold.
 */
class ScrollToTopContinuation(
    private val resultFlow: Flow<*>,
    private val fragment: SearchResultFragment,
) {
    suspend fun continueFlow() {
        fragment.scrollToTop(resultFlow.map { (it as Pair<*, *>).first == true && it.second == true })
    }
}
