package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import util.FlowUtils

/**
 * Shows the maximum DFL levels of the filter state in the fragment.
 */
public class AltResourceLevelsObserver(private val fragment: SearchFilterFragment) {
    /**
     * Suspends for as long as the adapted flow keeps emitting maximum-level resources.
     */
    public suspend fun observe() {
      FlowUtils.adapt(AltResourceLevelsFlow(fragment.viewModel.stateFlow))
      .collect(AltResourceLevelsCollector(fragment))
  }
}
