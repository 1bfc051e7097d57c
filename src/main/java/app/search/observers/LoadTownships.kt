/*
 * Looks up the townships that match a text query, wrapped in a TownshipQuery, and copies the
 * result into the view model's state, keeping other fields.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterViewModel
import app.onboarding2.TownshipHolder
import kotlinx.coroutines.flow.update

internal suspend fun SearchFilterViewModel.loadTownships(query: String) {
    try {
        val townships = getTownships(TownshipHolder.TownshipQuery(query))
        mutableState.update { state -> state.copy(townships = townships) }
    } catch (e: Exception) {
        // Errors are ignored; the state stays unchanged.
    }
}
