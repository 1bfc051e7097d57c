package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.common.yearmonthpicker.YearMonthPickerView;
import io.re21.coach.ui.widgets.Re21Button;

/**
 * Abstract binding for the year and month picker.
 */
public abstract class PickerBinding extends ViewDataBinding {

    /**
     * Creates the binding without views.
     */
    public PickerBinding(Object bindingComponent, View root, int localFieldCount) {
        // No views are kept; only the base arguments are passed on.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Creates the binding for the picker layout; the views are not kept.
     */
    public PickerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootView, YearMonthPickerView pickerView, Re21Button cancelButton, Re21Button confirmButton) {
        // The root, picker and both button arguments are dropped, so this binding holds no view
        // references.
        super(bindingComponent, root, localFieldCount);
    }
}
