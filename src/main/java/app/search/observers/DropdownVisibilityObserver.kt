/*
 * Shows or hides the location filter to match the view model's UI state. Each state is reduced to
 * its searchByLocationEnabled flag and repeated flags are dropped. Each new flag then shows or
 * hides the state and township dropdown layouts and brings the location checkbox into line.
 * observe suspends for as long as uiState emits, so call it from a coroutine that runs only while
 * the fragment's binding is valid.
 */
package app.search.observers

import androidx.core.view.isVisible
import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class DropdownVisibilityObserver(private val fragment: SearchFilterFragment) {
  suspend fun observe() {
    DropdownVisibilityFlow(fragment.viewModel.uiState)
        .distinctUntilChanged()
        .collect(DropdownVisibilityCollector(fragment))
  }

  private class DropdownVisibilityFlow(private val upstream: Flow<SearchFilterUiState>)
    : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(DropdownVisibilityFlowCollector(collector))
    }

    private class DropdownVisibilityFlowCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<SearchFilterUiState> {
      override suspend fun emit(value: SearchFilterUiState) {
        downstream.emit(value.searchByLocationEnabled)
      }
    }
  }

  private class DropdownVisibilityCollector(
      private val fragment: SearchFilterFragment
  ) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      fragment.binding.stateDropdownInputLayout.isVisible = value
      fragment.binding.townshipDropdownInputLayout.isVisible = value
      // The checkbox is written only when it differs from the flag, so a checkbox that already
      // matches is left alone.
      if (fragment.binding.locationCheckBox.isChecked != value) {
        fragment.binding.locationCheckBox.isChecked = value
      }
    }
  }
}
