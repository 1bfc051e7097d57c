/*
 * Keeps the maximum DFL level consistent with the minimum: each new distinct minimum clears the
 * chosen maximum and, when non-null, reloads the maximum choices starting from that level.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class SearchFilterMinDflLevelObserver(
    private val viewModel: SearchFilterViewModel
) {
    suspend fun observe() {
        // collectLatest cancels an unfinished load when the minimum changes again.
        viewModel.uiState.map { it.minDflLevel }.distinctUntilChanged().collectLatest { minDflLevel ->
            viewModel._uiState.update {
                it.copy(
                    maxDflLevel = null
                )
            }

            minDflLevel?.let {
                viewModel.loadMaxDflLevels(startFromLevel = it.level, false)
            }
        }
    }
}
