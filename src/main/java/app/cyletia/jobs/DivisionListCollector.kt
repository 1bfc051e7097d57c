/*
 * Pushes each changed division list from the view model's UI state into the divisions dropdown.
 */
package app.cyletia.jobs

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CyleTiaDialogFragment.DivisionListCollector() {
    viewModel.uiState.map { it.divisions }.distinctUntilChanged().collect { divisions ->
        when {
            // Null or unsuccessful results leave the dropdown's current items untouched.
            divisions?.isSuccess == true -> {
                binding.divisionsDropdown.setItems(divisions.data)
            }
        }
    }
}
