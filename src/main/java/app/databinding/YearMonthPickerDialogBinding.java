/*
 * Binding for the year-month picker dialog layout, built on PickerBinding. The constructor maps
 * five slots through idViews, passes the action row, picker view and both buttons to the base
 * class, tags the root with this binding, and invalidates. executeBindings only clears the flag
 * since the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;
import io.re21.coach.ui.common.yearmonthpicker.YearMonthPickerView;
import io.re21.coach.ui.widgets.Re21Button;

public class YearMonthPickerDialogBinding extends PickerBinding {

    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();
        // All four child views are found by id into slots 1 to 4; slot 0 is the LinearLayout root.
        idViews.put(R.id.month_picker_view, 1);
        idViews.put(R.id.dialog_actions, 2);
        idViews.put(R.id.negative_button, 3);
        idViews.put(R.id.positive_button, 4);
    }

    public long dirtyFlags = -1;

    public YearMonthPickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViews));
    }

    private YearMonthPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the action row first, so slot 2 precedes slot 1; slot 3 is
        // the negative button and slot 4 the positive one.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (YearMonthPickerView) bindings[1],
                (Re21Button) bindings[3], (Re21Button) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
