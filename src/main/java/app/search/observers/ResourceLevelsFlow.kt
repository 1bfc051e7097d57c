package app.search.observers

import io.re21.coach.features.search.presentation.model.UiDflLevel
import io.re21.coach.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each filter UI state to its minimum DFL levels resource.
 */
public class ResourceLevelsFlow(private val source: Flow<SearchFilterUiState>) :
    Flow<Resource<List<UiDflLevel>?>?> {
    /**
     * Cold: each collect subscribes to the source anew and emits every state's minimum-level
     * resource.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<UiDflLevel>?>?>) {
      source.collect(ResourceLevelsFlowCollector(collector))
  }
}
