package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Observe Division Changes and load the Township List
 */
internal class ObserveSelectedDivision(
    private val viewModel: CyleTiaViewModel,
) {
    suspend operator fun invoke() {
        // distinctUntilChanged drops state updates that keep the same division, including this
        // collector's own township reset, so the reset and reload run only when the division
        // really changes.
        viewModel.state.map { it.selectedDivision }.distinctUntilChanged().collect(DivisionCollector(viewModel))
    }
    
    private class DivisionCollector(private val viewModel: CyleTiaViewModel) :
        FlowCollector<UiNrcDivision?> {
        override suspend fun emit(value: UiNrcDivision?) {
            // Whenever the selected division is changed, reset the selected township
            viewModel.mutableState.update { it.copy(selectedTownship = null) }
    
            // Clear the township list
            if (value == null) {
                // With no division selected there is no township list to show.
                viewModel.mutableState.update { it.copy(townships = null) }
            }
    
            // Update the list of township information
            else {
                viewModel.loadTownships(value.divisionNo, true)
            }
        }
    }
}
