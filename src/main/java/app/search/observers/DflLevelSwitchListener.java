/*
 * Forwards each flip of the level-filter switch to the fragment's view model as an
 * EnableSearchByDflLevelChanged event carrying the new checked state; the button itself is not
 * read.
 */
package app.search.observers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.features.search.presentation.SearchFilterFragment;

public final class DflLevelSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchFilterFragment fragment;

    public DflLevelSwitchListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SearchFilterFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = SearchFilterFragment.bindingProperties;
        // Throws before any event is sent if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().onEvent(new SearchFilterEvent.EnableSearchByDflLevelChanged(isChecked));
    }
}
