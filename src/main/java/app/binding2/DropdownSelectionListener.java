/*
 * Dropdown selection listener that passes each new selection to an optional delegate and then
 * always calls the data binding callback. Two-way binding therefore rereads the selection after
 * the app's own listener has run.
 */
package app.binding2;

import androidx.databinding.InverseBindingListener;

import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.vo.SelectionInputItem;

public final class DropdownSelectionListener<T extends SelectionInputItem> implements Re21DropdownInputLayout.SelectionChangedListener<T> {

    public final InverseBindingListener callback;
    public final Re21DropdownInputLayout.SelectionChangedListener<T> delegate;

    public DropdownSelectionListener(Re21DropdownInputLayout.SelectionChangedListener<T> delegate, InverseBindingListener callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public void onSelectionChanged(T selection) {
        Re21DropdownInputLayout.SelectionChangedListener<T> selectionChangedListener = this.delegate;
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selection);
        }
        // The callback has no null check; bindSelectionListener only builds this wrapper when a
        // callback exists.
        this.callback.onChange();
    }
}
