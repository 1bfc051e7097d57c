/*
 * Declares the views of the year_month_picker_view layout (back and next image buttons, a title, a
 * grid and a text view) for a concrete subclass to bind. The constructor stores each view and
 * gives the grid a second name. inflate builds the binding through the data binding runtime with
 * the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import io.re21.coach.ui.widgets.Re21TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class GridButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final Re21TextView titleText;
    @NonNull
    public final AppCompatImageButton nextButton;
    @NonNull
    public final GridLayout keypadGrid;
    /**
     * Same GridLayout as keypadGrid, kept under a second name; both refer to one view.
     */
    public final GridLayout monthGrid;
    @NonNull
    public final Re21TextView pinText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GridButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , Re21TextView titleText
        , AppCompatImageButton nextButton
        , GridLayout keypadGrid
        , Re21TextView pinText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.keypadGrid = keypadGrid;
        this.monthGrid = keypadGrid;
        this.pinText = pinText;
    }

    /**
     * Inflates year_month_picker_view; as with LayoutInflater, when attachToRoot is true the new
     * view is also added to root.
     */
    public static GridButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.year_month_picker_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
