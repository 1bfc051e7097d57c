/*
 * Mirrors the NRC type selected in the view-model state onto the type picker. TypeFlow maps each
 * state to selectedType, distinctUntilChanged drops repeated values, and TypeSink pushes each new
 * one to the picker.
 */
package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class TypeSync(private val fragment: CyleTiaDialogFragment) {
    suspend fun sync() {
        TypeFlow(fragment.viewModel.state)
            .distinctUntilChanged()
            .collect(TypeSink(fragment))
    }

    private class TypeFlow(
        private val upstream: StateFlow<CyleTiaUiState>,
    ) : Flow<UiNrcType?> {
        override suspend fun collect(collector: FlowCollector<UiNrcType?>) {
            upstream.collect(TypeFlowCollector(collector))
        }
    }

    private class TypeFlowCollector(
        private val downstream: FlowCollector<UiNrcType?>,
    ) : FlowCollector<CyleTiaUiState> {
        override suspend fun emit(value: CyleTiaUiState) {
            downstream.emit(value.selectedType)
        }
    }

    private class TypeSink(private val fragment: CyleTiaDialogFragment) :
        FlowCollector<UiNrcType?> {
        override suspend fun emit(value: UiNrcType?) {
            // Compared before assigning so the picker is left alone when its selection already
            // equals the state, including when both are null.
            if (fragment.binding.typePicker.selection != value) {
                fragment.binding.typePicker.selection = value
            }
        }
    }
}
