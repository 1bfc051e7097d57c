package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import util.FlowUtils

/**
 * Keeps the region selection of the fragment in line with the filter state.
 */
public class StateObserver(private val fragment: SearchFilterFragment) {
    /**
     * Suspends for as long as the adapted flow keeps emitting regions.
     */
    public suspend fun observe() {
    FlowUtils.adapt(StateRegionFlow(fragment.viewModel.stateFlow)).collect(StateCollector(fragment))
  }
}
