/*
 * Binding for the support screen layout: a root coordinator layout, a toolbar and a RecyclerView.
 * It observes nothing. setViewModel keeps nothing and executeBindings only clears the dirty flags,
 * so the binding itself puts nothing in the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.R;
import io.re21.coach.ui.support.SupportViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class SupportFragmentBinding extends SupportBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The toolbar and list have ids only and take slots 1 and 2 after the root in slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list, 2);
    }

    public SupportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private SupportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are used, since no LiveData or observable is watched.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Re21Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and this makes hasPendingBindings false after
            // the first pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The view model is neither stored nor flagged for rebinding, and no view here depends on it.
     */
    @Override
    public void setViewModel(SupportViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is still reported as accepted, so callers that set it get true.
        if (BR.viewModel == variableId) {
            setViewModel((SupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
