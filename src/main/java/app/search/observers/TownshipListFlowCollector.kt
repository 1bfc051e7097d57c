/*
 * Forwards the township list of each filter UI state to the wrapped collector, passing null
 * through unchanged.
 */
package app.search.observers

import io.re21.coach.vo.Township
import kotlinx.coroutines.flow.FlowCollector

public class TownshipListFlowCollector(private val collector: FlowCollector<List<Township>?>) :
    FlowCollector<SearchFilterUiState> {
    override suspend fun emit(value: SearchFilterUiState) {
      collector.emit(value.townships)
  }
}
