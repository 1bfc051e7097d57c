/*
 * Abstract binding base for the month item of the year-month picker, holding its single text view;
 * inflate has the framework build the concrete binding for year_month_picker_month_item with the
 * default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class TextViewBindingBase extends ViewDataBinding {

    /**
     * Zero observable fields are watched by this binding.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final Re21TextView textView;

    public TextViewBindingBase(Object bindingComponent, View root, int localFieldCount, Re21TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public static TextViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.year_month_picker_month_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
