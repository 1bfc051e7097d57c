/*
 * Mirrors the view model's selected division into the divisions dropdown whenever that selection
 * changes.
 */
package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CyleTiaDialogFragment.SelectedDivisionCollector() {
    viewModel.uiState.map { it.selectedDivision }.distinctUntilChanged().collect { division ->
        val oldSelectedDivision: UiNrcDivision? = binding.divisionsDropdown.selection

        // Comparing with the dropdown's current selection skips reassigning a value it already
        // shows.
        if (division != oldSelectedDivision) {
            binding.divisionsDropdown.selection = division
        }
    }
}
