package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import util.FlowUtils

/**
 * Shows the townships of the filter state in the fragment.
 */
public class TownshipListObserver(private val fragment: SearchFilterFragment) {
    /**
     * Suspends for as long as the adapted flow keeps emitting lists.
     */
    public suspend fun observe() {
    FlowUtils.adapt(TownshipListFlow(fragment.viewModel.stateFlow)).collect(TownshipListCollector(fragment))
  }
}
