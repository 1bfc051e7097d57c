/*
 * Keeps the type picker's item list in step with the NRC types resource held in the dialog's
 * view-model state. ResourceFlow maps each state to its types resource, distinctUntilChanged drops
 * repeats, and ResourceSink loads successful lists into the picker.
 */
package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType
import io.re21.coach.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import io.re21.coach.ui.common.model.isSuccess

class ResourceSync(private val fragment: CyleTiaDialogFragment) {
    /**
     * Runs until its coroutine is cancelled, because the StateFlow upstream never completes.
     */
    suspend fun sync() {
        ResourceFlow(fragment.viewModel.state)
            .distinctUntilChanged()
            .collect(ResourceSink(fragment))
    }

    private class ResourceFlow(
        private val upstream: StateFlow<CyleTiaUiState>,
    ) : Flow<Resource<List<UiNrcType>>?> {
        override suspend fun collect(collector: FlowCollector<Resource<List<UiNrcType>>?>) {
            upstream.collect(ResourceFlowCollector(collector))
        }
    }

    private class ResourceFlowCollector(
        private val downstream: FlowCollector<Resource<List<UiNrcType>>?>,
    ) : FlowCollector<CyleTiaUiState> {
        override suspend fun emit(value: CyleTiaUiState) {
            downstream.emit(value.types)
        }
    }

    private class ResourceSink(private val fragment: CyleTiaDialogFragment) :
        FlowCollector<Resource<List<UiNrcType>>?> {
        override suspend fun emit(value: Resource<List<UiNrcType>>?) {
            // Null and non-success resources are skipped, so the picker keeps whatever items it
            // last received; only a successful resource replaces them.
            if (value?.isSuccess() == true) {
                fragment.binding.typePicker.setItems(value.data as List<UiNrcType>)
            }
        }
    }
}
