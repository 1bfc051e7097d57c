/*
 * Renders each changed townships result into the townships dropdown and its loading-state view.
 * After a successful update, it tells the view model that the items are in place.
 */
package app.cyletia.jobs

import kotlinx.coroutines.flow.collect
import picker.CyleTiaEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CyleTiaDialogFragment.TownshipCollector() {
    viewModel.uiState
        .map { it.townships }
        .distinctUntilChanged()
        .collect { townships ->

            when {
                townships?.isSuccess == true -> {
                    // Focusing the first item depends on the latest expandTownshipDropdown flag
                    // read from the current state, not on the mapped townships value.
                    binding.townshipsDropdown.updateItems(
                        items = townships.data ?: emptyList(),
                        requestFocusOnFirstItem = viewModel.uiState.value.expandTownshipDropdown
                    )

                    // Tell VM that we have updated the items.
                    viewModel.onAction(CyleTiaEvent.CollapseTownshipDropdown)
                }

                else -> {
                    // Any result that is null or not successful clears the dropdown's items.
                    binding.townshipsDropdown.setItems(null)
                }
            }

            // This runs on every emission, so the loading view reflects both success and failure.
            binding.townshipsDropdownLoadingStateView.bindState(resource = townships)
        }
}
