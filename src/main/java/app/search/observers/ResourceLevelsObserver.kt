package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import util.FlowUtils

/**
 * Shows the minimum DFL levels of the filter state in the fragment.
 */
public class ResourceLevelsObserver(private val fragment: SearchFilterFragment) {
    /**
     * Suspends for as long as the adapted flow keeps emitting level resources.
     */
    public suspend fun observe() {
    FlowUtils.adapt(ResourceLevelsFlow(fragment.viewModel.stateFlow)).collect(ResourceLevelsCollector(fragment))
  }
}
