/*
 * Resets the township selection whenever the chosen state region changes, then loads the townships
 * of the new region by its id as a string; a null region leaves the township list empty.
 */
package app.search.observers

import androidx.lifecycle.viewModelScope
import io.re21.coach.features.search.presentation.SearchFilterViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchFilterStateRegionObserver(
    private val viewModel: SearchFilterViewModel
) {
    suspend fun observe() {
        viewModel.uiState.map { it.stateRegion }.distinctUntilChanged().collectLatest {
            viewModel._uiState.update {
                it.copy(
                    township = null,
                    townships = emptyList()
                )
            }

            if (it != null) {
                val state = it.id.toString()

                // Launched in viewModelScope, so a later region change does not cancel a load that
                // has already started.
                viewModel.viewModelScope.launch {
                    viewModel.loadTownships(state)
                }
            }
        }
    }
}
