/*
 * Mirrors each distinct maxDflLevel from the view model's uiState into maxDflLevelSelector;
 * observe suspends for as long as that collection runs.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SecondDflLevelObserver(private val fragment: SearchFilterFragment) {

    suspend fun observe() {
        fragment.viewModel.uiState
            .map { it.maxDflLevel }
            .distinctUntilChanged()
            .collect { level ->
                if (level != fragment.binding.maxDflLevelSelector.selection) {
                    // Skips the assignment when the selector already holds this level.
                    fragment.binding.maxDflLevelSelector.selection = level
                }
            }
    }
}
