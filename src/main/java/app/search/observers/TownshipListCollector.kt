/*
 * Hands each township list, null included, straight to the township container, calling setItems on
 * every emission even when the list is unchanged.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import io.re21.coach.vo.Township
import kotlinx.coroutines.flow.FlowCollector

public class TownshipListCollector(private val fragment: SearchFilterFragment) :
    FlowCollector<List<Township>?> {
    override suspend fun emit(value: List<Township>?) {
      fragment.binding.townshipContainer.setItems(value)
  }
}
