/*
 * Mirrors each distinct township from the view model's uiState into townshipSelector, with observe
 * suspended while that collection runs.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class TownshipObserver(private val fragment: SearchFilterFragment) {

    suspend fun observe() {
        fragment.viewModel.uiState
            .map { it.township }
            .distinctUntilChanged()
            .collect { township ->
                if (township != fragment.binding.townshipSelector.selection) {
                    fragment.binding.townshipSelector.selection = township
                }
            }
    }
}
