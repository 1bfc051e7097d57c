/*
 * Turns a pending query in the UI state into a one-time move to the results screen. searchQuery is
 * pulled from each state and consecutive equal values are dropped. A non-null query is logged as a
 * search_contact analytics event, passed to the navigation action, and then cleared from the
 * state.
 */
package app.search.observers

import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.logEvent
import io.re21.coach.features.search.domain.model.SearchQuery
import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class SearchQueryObserver(private val fragment: SearchFilterFragment) {
  suspend fun observe() {
    SearchQueryFlow(fragment.viewModel.uiState)
        .distinctUntilChanged()
        .collect(SearchQueryCollector(fragment))
  }

  private class SearchQueryFlow(private val upstream: Flow<SearchFilterUiState>)
    : Flow<SearchQuery?> {
    override suspend fun collect(collector: FlowCollector<SearchQuery?>) {
      upstream.collect(SearchQueryFlowCollector(collector))
    }

    private class SearchQueryFlowCollector(
        private val downstream: FlowCollector<SearchQuery?>
    ) : FlowCollector<SearchFilterUiState> {
      override suspend fun emit(value: SearchFilterUiState) {
        downstream.emit(value.searchQuery)
      }
    }
  }

  private class SearchQueryCollector(
      private val fragment: SearchFilterFragment
  ) : FlowCollector<SearchQuery?> {
    override suspend fun emit(value: SearchQuery?) {
      // A null query means nothing is pending, including the null written below after each
      // navigation, so those emissions do nothing.
      if (value != null) {
        // A missing keyword is logged as an empty string, so every event carries the keywords
        // parameter.
        val keywords = value.keyword ?: ""
        fragment.firebaseAnalytics.logEvent("search_contact") {
          param("keywords", keywords)
        }

        fragment.findNavController().navigate(
            ActionToSearchResult(
                value
            )
        )

        // Clearing the query marks it as consumed. Because the next value seen is null, setting an
        // equal query later still passes distinctUntilChanged and navigates again.
        fragment.viewModel.mutableUiState.update { state ->
          state.copy(
              searchQuery = null
          )
        }
      }
    }
  }
}
