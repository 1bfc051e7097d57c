package app.search.observers

import io.re21.coach.vo.Township
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each filter UI state to its township list.
 */
public class TownshipListFlow(private val source: Flow<SearchFilterUiState>) : Flow<List<Township>?> {
    /**
     * Cold: each collect call starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<List<Township>?>) {
      source.collect(TownshipListFlowCollector(collector))
  }
}
