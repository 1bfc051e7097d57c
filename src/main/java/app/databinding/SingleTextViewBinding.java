/*
 * Abstract binding base for a layout with one text view, which the subclass passes in and this
 * class exposes as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21TextView;

public abstract class SingleTextViewBinding extends ViewDataBinding {

    public final Re21TextView textView;

    public SingleTextViewBinding(Object bindingComponent, View root, int localFieldCount, Re21TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
