/*
 * Holds direct references to a month picker's views: a display text, backward and forward buttons,
 * a year text and a month grid. The layout has no binding expressions and no variables. All five
 * views are located by layout id through sViewsWithIds, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21TextView;

public class MonthPickerBinding extends GridButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_text_view, 1);
        sViewsWithIds.put(R.id.backward_button, 2);
        sViewsWithIds.put(R.id.year_text_view, 3);
        sViewsWithIds.put(R.id.forword_button, 4);
        sViewsWithIds.put(R.id.month_grid, 5);
    }

    public MonthPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root LinearLayout at 0 and the id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MonthPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (Re21TextView) bindings[1]
            , (AppCompatImageButton) bindings[4]
            , (GridLayout) bindings[5]
            , (Re21TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Returns true even for unknown ids, unlike the bindings that declare variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
