/*
 * Dismisses the picker once the view model state reports it dismissed. DismissFlowMapper passes
 * each state's isDismissed flag on through DismissMapCollector, repeats are dropped, and
 * DismissCollector acts only on true.
 */
package app.cyletia.jobs

import app.ui.FragmentUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveDismissState(private val fragment: CyleTiaDialogFragment) {

    suspend fun invokeSuspend() {
        // distinctUntilChanged collapses runs, so states flagged true, true, false reach the
        // collector as true then false, and dismiss is called once.
        val dismissFlow = DismissFlowMapper(fragment.viewModel.state).distinctUntilChanged()
        dismissFlow.collect(DismissCollector(fragment))
    }

    private class DismissCollector(private val fragment: CyleTiaDialogFragment) : FlowCollector<Boolean> {
        override suspend fun emit(dismiss: Boolean) {
            if (dismiss) {
                // Hides the keyboard before dismissing; false flags do nothing.
                FragmentUtils.hideKeyboard(fragment)
                fragment.dismiss()
            }
        }
    }

    private class DismissMapCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<CyleTiaUiState> {
        override suspend fun emit(state: CyleTiaUiState) {
            collector.emit(state.isDismissed)
        }
    }

    /** Maps each UI state to its dismissed flag. */
    private class DismissFlowMapper(private val upstream: Flow<CyleTiaUiState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(DismissMapCollector(collector))
        }
    }
}
