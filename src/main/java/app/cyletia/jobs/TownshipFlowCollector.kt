/*
 * Runs all township dialog collectors and syncs in parallel while the fragment's view is resumed.
 */
package app.cyletia.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun CyleTiaDialogFragment.TownshipFlowCollector() {
    // repeatOnLifecycle cancels these child coroutines when the view drops below RESUMED and
    // relaunches them on resuming.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch { DivisionListCollector() }
        launch { SelectedDivisionCollector() }
        launch { TownshipCollector() }
        launch { TownshipSync(this@TownshipFlowCollector).sync() }
        launch { ResourceSync(this@TownshipFlowCollector).sync() }
        launch { TypeSync(this@TownshipFlowCollector).sync() }
        launch { NrcSubmitSync(this@TownshipFlowCollector).sync() }
    }
}
