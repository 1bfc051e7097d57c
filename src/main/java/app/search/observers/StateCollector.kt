/*
 * Pushes each emitted state region, null included, into the region container's selection.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import io.re21.coach.vo.State
import kotlinx.coroutines.flow.FlowCollector

public class StateCollector(private val fragment: SearchFilterFragment) : FlowCollector<State?> {
    override suspend fun emit(value: State?) {
      // Writing only on a change means an equal value leaves the current selection untouched.
      if (value != fragment.binding.regionContainer.selection) {
          fragment.binding.regionContainer.selection = value
      }
  }
}
