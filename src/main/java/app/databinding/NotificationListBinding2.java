/*
 * Binds the notification list layout's toolbar, list and empty view to typed fields of its base,
 * without reacting to any data. The constructor maps the view tree into four slots, with the root
 * first, then passes the cast views to the base and registers itself on the root view. The dirty
 * flags only record that a rebind is pending, and executeBindings clears them without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.R;
import io.re21.coach.ui.notifications.NotificationListViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class NotificationListBinding2 extends NotificationListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        // Slots 1 to 3 hold the id'd views, and slot 0 is the root, so 4 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }

    public NotificationListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotificationListBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the empty view, the list and then the toolbar, which is the reverse of
        // their slot order. Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (Re21TextView) bindings[3],
                (RecyclerView) bindings[2],
                (Re21Toolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any flags with 0x2. No expressions exist, so the bit only makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationListViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel, so callers can tell that the variable is
        // not declared here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.ui.notifications.NotificationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
