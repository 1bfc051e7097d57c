package app.search.observers

import io.re21.coach.features.search.presentation.SearchResultFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun SearchResultFragment.scrollToTop(scrollFlow: Flow<Boolean>) {
    // Only true emissions scroll; false is ignored. Suspends until the flow completes.
    scrollFlow.collect { scroll ->
        if (scroll) {
            binding.list.scrollToPosition(0)
        }
    }
}
