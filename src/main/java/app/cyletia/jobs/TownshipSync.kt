/*
 * Mirrors the township selected in the view-model state onto the township picker. TownshipFlow
 * maps each state to selectedTownship, distinctUntilChanged passes only changed values, and
 * TownshipSink writes them to the picker.
 */
package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class TownshipSync(private val fragment: CyleTiaDialogFragment) {
    suspend fun sync() {
        TownshipFlow(fragment.viewModel.state)
            .distinctUntilChanged()
            .collect(TownshipSink(fragment))
    }

    private class TownshipFlow(
        private val upstream: StateFlow<CyleTiaUiState>,
    ) : Flow<UiNrcTownship?> {
        override suspend fun collect(collector: FlowCollector<UiNrcTownship?>) {
            upstream.collect(TownshipFlowCollector(collector))
        }
    }

    private class TownshipFlowCollector(
        private val downstream: FlowCollector<UiNrcTownship?>,
    ) : FlowCollector<CyleTiaUiState> {
        override suspend fun emit(value: CyleTiaUiState) {
            downstream.emit(value.selectedTownship)
        }
    }

    private class TownshipSink(private val fragment: CyleTiaDialogFragment) :
        FlowCollector<UiNrcTownship?> {
        override suspend fun emit(value: UiNrcTownship?) {
            // Writes only when the picker's current selection differs, so a value it already shows
            // is not set a second time; a null state value is written like any other when the
            // picker holds a selection.
            if (fragment.binding.townshipPicker.selection != value) {
                fragment.binding.townshipPicker.selection = value
            }
        }
    }
}
