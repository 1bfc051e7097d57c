/*
 * Pushes each new state/region list from the view model's UI state into the state/region dropdown.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun SearchFilterFragment.observeFilterItems() {
    // Equal consecutive lists are skipped, so changes to other state fields leave the dropdown
    // alone.
    viewModel.uiState.map { it.stateRegions }.distinctUntilChanged()
        .collect { value ->
            binding.stateRegionDropdown.setItems(value)
        }
}
