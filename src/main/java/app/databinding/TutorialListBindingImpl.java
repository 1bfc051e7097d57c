/*
 * Concrete binding for the tutorial list layout. The constructor maps the CoordinatorLayout root,
 * the toolbar and the RecyclerView into three slots, passes the list and toolbar to the parent,
 * and tags the root with this binding. No expression is bound, so executeBindings only clears the
 * dirty flags and setViewModel keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.R;
import io.re21.coach.ui.support.tutorial.list.TutorialListViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class TutorialListBindingImpl extends TutorialListBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // The toolbar goes to slot 1 and the list to slot 2; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.list, 2);
    }

    public long mDirtyFlags = -1L;

    public TutorialListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TutorialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Re21Toolbar) bindings[1]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // Bit 0x2 is the only bit set here; any non-zero value makes hasPendingBindings true
            // until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(TutorialListViewModel Variable) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel returns true after the call to setViewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TutorialListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
