/*
 * Forwards a region dropdown selection to the search filter view model as a RegionStateChanged
 * event; the selection must be a State, because any other item fails the cast with
 * ClassCastException.
 */
package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.vo.State;

import org.jetbrains.annotations.NotNull;

public final class StateSelectListener implements Re21DropdownInputLayout.SelectionChangedListener {
  public final SearchFilterFragment fragment;

  public StateSelectListener(SearchFilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelectionChanged(@NotNull io.re21.coach.vo.SelectionInputItem selection) {
    fragment.getViewModel().handleEvent(
        new SearchFilterEvent.RegionStateChanged((State) selection));
  }
}
