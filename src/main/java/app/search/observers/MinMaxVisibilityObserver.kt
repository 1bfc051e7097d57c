/*
 * Does the same for the DFL-level filter. Each UI state is reduced to searchByDflLevelEnabled and
 * repeated values are dropped. Each new value shows or hides the min and max DFL layouts, sets
 * isForceVisible on both dropdowns, and brings dflLevelCheckBox into line. observe suspends while
 * uiState emits, so run it in a coroutine that lives only while binding is valid.
 */
package app.search.observers

import androidx.core.view.isVisible
import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class MinMaxVisibilityObserver(private val fragment: SearchFilterFragment) {
  suspend fun observe() {
    MinMaxVisibilityFlow(fragment.viewModel.uiState)
        .distinctUntilChanged()
        .collect(MinMaxVisibilityCollector(fragment))
  }

  private class MinMaxVisibilityFlow(private val upstream: Flow<SearchFilterUiState>)
    : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(MinMaxVisibilityFlowCollector(collector))
    }

    private class MinMaxVisibilityFlowCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<SearchFilterUiState> {
      override suspend fun emit(value: SearchFilterUiState) {
        downstream.emit(value.searchByDflLevelEnabled)
      }
    }
  }

  private class MinMaxVisibilityCollector(
      private val fragment: SearchFilterFragment
  ) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      fragment.binding.minDflDropdownInputLayout.isVisible = value
      fragment.binding.maxDflDropdownInputLayout.isVisible = value
      // The dropdowns get the same flag as their layouts, so all four views switch together: true
      // shows everything, false hides everything.
      fragment.binding.minDflDropdown.isForceVisible = value
      fragment.binding.maxDflDropdown.isForceVisible = value
      // Only a checkbox that disagrees with the flag is written, leaving a matching one untouched.
      if (fragment.binding.dflLevelCheckBox.isChecked != value) {
        fragment.binding.dflLevelCheckBox.isChecked = value
      }
    }
  }
}
