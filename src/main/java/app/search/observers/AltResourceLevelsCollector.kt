/*
 * Renders each maximum-level resource in the fragment. A successful load fills the max level list
 * and reports MaxDflLevelsShown to the view model, while every emission, null included, rebinds
 * the progress view.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import io.re21.coach.features.search.presentation.model.UiDflLevel
import io.re21.coach.vo.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fills the maximum level list once loaded; the progress view always follows the resource.
 */
public class AltResourceLevelsCollector(private val fragment: SearchFilterFragment) :
    FlowCollector<Resource<List<UiDflLevel>?>?> {
    override suspend fun emit(value: Resource<List<UiDflLevel>?>?) {
      if(value != null && value.isSuccess) {
          // Expansion is read from the view model's current state when emit runs.
          fragment.binding.maxTrainingProgram.setLevels(value.data, isExpanded=fragment.viewModel.stateFlow.value.expandMaxDflLevels)
          fragment.viewModel.onEvent(SearchFilterEvent.MaxDflLevelsShown)
      }
      // This runs for loading and failed resources too; isGone is true while search by DFL level
      // is off.
      fragment.binding.maxTrainingProgramProgressBar.bind(value, isGone=!fragment.viewModel.stateFlow.value.searchByDflLevelEnabled)
  }
}
