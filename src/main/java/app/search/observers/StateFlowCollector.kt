/*
 * Forwards the state region of each filter UI state, null included, to the wrapped collector.
 */
package app.search.observers

import io.re21.coach.vo.State
import kotlinx.coroutines.flow.FlowCollector

public class StateFlowCollector(private val collector: FlowCollector<State?>) :
    FlowCollector<SearchFilterUiState> {
    override suspend fun emit(value: SearchFilterUiState) {
      collector.emit(value.stateRegion)
  }
}
