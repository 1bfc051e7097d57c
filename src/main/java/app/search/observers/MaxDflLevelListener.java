/*
 * Turns a selection in the maximum-level dropdown into a MaxDflLevelChanged event for the
 * fragment's view model.
 */
package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.features.search.presentation.model.UiDflLevel;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;

public final class MaxDflLevelListener implements Re21DropdownInputLayout.SelectionChangedListener {

    public final SearchFilterFragment fragment;

    public MaxDflLevelListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(io.re21.coach.vo.SelectionInputItem obj) {
        // The cast assumes the dropdown only holds UiDflLevel items; any other item type throws
        // ClassCastException here.
        UiDflLevel uiDflLevel = (UiDflLevel) obj;
        fragment.getViewModel().onEvent(new SearchFilterEvent.MaxDflLevelChanged(uiDflLevel));
    }
}
