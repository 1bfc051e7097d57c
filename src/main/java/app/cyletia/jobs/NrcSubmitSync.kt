/*
 * Watches the dialog's view-model state for a finished NRC result, hands it to fragment-result
 * listeners and then closes the dialog. NrcFlow maps each state to its resultNrc,
 * distinctUntilChanged drops repeats, and NrcSink acts only on non-null results.
 */
package app.cyletia.jobs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class NrcSubmitSync(private val fragment: CyleTiaDialogFragment) {
    /**
     * Suspends until the calling coroutine is cancelled, since a StateFlow never completes; states
     * carrying null, A, A, null, A reach the sink as null, A, null, A, so A is delivered twice.
     */
    suspend fun sync() {
        NrcFlow(fragment.viewModel.state)
            .distinctUntilChanged()
            .collect(NrcSink(fragment))
    }

    private class NrcFlow(
        private val upstream: StateFlow<CyleTiaUiState>,
    ) : Flow<UiNrc?> {
        override suspend fun collect(collector: FlowCollector<UiNrc?>) {
            upstream.collect(NrcFlowCollector(collector))
        }
    }

    private class NrcFlowCollector(
        private val downstream: FlowCollector<UiNrc?>,
    ) : FlowCollector<CyleTiaUiState> {
        override suspend fun emit(value: CyleTiaUiState) {
            downstream.emit(value.resultNrc)
        }
    }

    private class NrcSink(private val fragment: CyleTiaDialogFragment) :
        FlowCollector<UiNrc?> {
        override suspend fun emit(value: UiNrc?) {
            if (value != null) {
                // Provide result
                dismissKeyboard(fragment)
                // Listeners read the value under request key "keys.nrc" and bundle key
                // "extra.DATA"; it is set before dismiss() is called.
                fragment.setFragmentResult(
                    "keys.nrc", bundleOf(
                        "extra.DATA" to value
                    )
                )

                // Let the view model know that the result has been sent
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.onResultSent()
                }

                fragment.dismiss()
            }
        }
    }
}
