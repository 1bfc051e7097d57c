/*
 * Maps each search UI state to its hasNotScrolledForCurrentSearch flag, emitting one Boolean per
 * upstream state in the same order. Nothing is filtered or de-duplicated, and collecting this flow
 * collects the upstream.
 */
package app.search.observers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultFlagFlow(private val upstream: Flow<SearchUiState>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(SearchResultFlagCollector(collector))
  }

  private class SearchResultFlagCollector(
      private val downstream: FlowCollector<Boolean>
  ) : FlowCollector<SearchUiState> {
    override suspend fun emit(value: SearchUiState) {
      downstream.emit(value.hasNotScrolledForCurrentSearch)
    }
  }
}
