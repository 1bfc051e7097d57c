package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21Toolbar;

/**
 * Binding for a coordinator layout with an app bar and a toolbar.
 */
public class AppBarBinding extends ToolbarBinding {

    /**
     * Map of view ids
     */
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root. These entries place the app bar at 1 and the toolbar at 2, matching
        // the three slots requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.toolbar, 2);
    }

    /** Dirty flags of the view */
    public long dirtyFlags = -1L;

    /**
     * Maps the layout's views and tags the root with this binding.
     */
    public AppBarBinding(DataBindingComponent bindingComponent, View root) {
        // A constructor call must come first, so the array is mapped here and handed to the
        // private constructor. That lets both the super call and the later tagging use it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The indices must match viewIdMap. Changing the map without changing these casts breaks
        // the constructor.
        super(bindingComponent, root, 0, (AppBarLayout) os[1], (Re21Toolbar) os[2]);
        ((CoordinatorLayout) os[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets the dirty flags; this layout has no bound variables.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Indicates whether bindings are waiting to be executed.
     *
     * @return {@code true} if the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binder as invalidated and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation only sets flag 1. There are no variables to bind.
            dirtyFlags = 1L;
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
