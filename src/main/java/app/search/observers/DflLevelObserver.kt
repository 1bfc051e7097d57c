/*
 * Mirrors each distinct minDflLevel from the view model's uiState into minDflLevelSelector;
 * observe suspends for as long as that collection runs.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DflLevelObserver(private val fragment: SearchFilterFragment) {

    suspend fun observe() {
        fragment.viewModel.uiState
            .map { it.minDflLevel }
            .distinctUntilChanged()
            .collect { level ->
                if (level != fragment.binding.minDflLevelSelector.selection) {
                    // Assigns only on a mismatch, leaving an equal selection untouched.
                    fragment.binding.minDflLevelSelector.selection = level
                }
            }
    }
}
