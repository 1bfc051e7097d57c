/*
 * Forwards only the minimum DFL levels resource of each filter UI state to the wrapped collector,
 * one emission per state.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.model.UiDflLevel
import io.re21.coach.vo.Resource
import kotlinx.coroutines.flow.FlowCollector

public class ResourceLevelsFlowCollector(private val collector: FlowCollector<Resource<List<UiDflLevel>?>?>) :
    FlowCollector<SearchFilterUiState> {
    override suspend fun emit(value: SearchFilterUiState) {
      collector.emit(value.minDflLevelsUiState)
  }
}
