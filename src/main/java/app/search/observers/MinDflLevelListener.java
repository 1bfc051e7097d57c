/*
 * Turns a selection in the minimum-level dropdown into a MinDflLevelChanged event sent to the
 * fragment's view model.
 */
package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.features.search.presentation.model.UiDflLevel;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;

// View listeners
public final class MinDflLevelListener implements Re21DropdownInputLayout.SelectionChangedListener {

    public final SearchFilterFragment fragment;

    public MinDflLevelListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(io.re21.coach.vo.SelectionInputItem obj) {
        // Only UiDflLevel items are expected here; a selection of another SelectionInputItem type
        // fails on this cast.
        UiDflLevel uiDflLevel = (UiDflLevel) obj;
        fragment.getViewModel().onEvent(new SearchFilterEvent.MinDflLevelChanged(uiDflLevel));
    }
}
