package app.cyletia.jobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveNumberState(private val fragment: CyleTiaDialogFragment) {

    suspend fun invokeSuspend() {
        // Equal numbers in a row are dropped, so state changes to other fields do not rewrite the
        // input.
        val numberFlow = NumberFlowMapper(fragment.viewModel.state).distinctUntilChanged()
        numberFlow.collect(NumberTextUpdater(fragment))
    }

    /** Writes the number into the input only when it differs, so the cursor is not reset while typing. */
    private class NumberTextUpdater(private val fragment: CyleTiaDialogFragment) : FlowCollector<String> {
        override suspend fun emit(number: String) {
            // Null text never equals a number, so setText still runs then. Skipping equal values
            // also keeps setText from firing the text watcher again with the same number.
            if (number != fragment.binding.numberInput.text?.toString()) {
                fragment.binding.numberInput.setText(number)
            }
        }
    }

    private class NumberMapCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<CyleTiaUiState> {
        override suspend fun emit(state: CyleTiaUiState) {
            collector.emit(state.nrcNumber)
        }
    }

    /** Maps each UI state to its NRC number. */
    private class NumberFlowMapper(private val upstream: Flow<CyleTiaUiState>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(NumberMapCollector(collector))
        }
    }
}
