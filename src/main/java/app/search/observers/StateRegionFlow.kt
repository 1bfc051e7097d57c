package app.search.observers

import io.re21.coach.vo.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each filter UI state to its selected state region.
 */
public class StateRegionFlow(private val source: Flow<SearchFilterUiState>) : Flow<State?> {
    /**
     * Cold: each collect call starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<State?>) {
    source.collect(StateFlowCollector(collector))
  }
}
