/*
 * Fetches the state regions through the view model and copies them into its mutable state, keeping
 * every other field unchanged.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterViewModel
import kotlinx.coroutines.flow.update

internal suspend fun SearchFilterViewModel.loadStateRegions() {
    try {
        val stateRegions = getStateRegions()
        mutableState.update { state -> state.copy(stateRegions = stateRegions) }
    } catch (e: Exception) {
        // Errors are ignored; the state stays unchanged.
    }
}
