/*
 * Connects the contacts screen layout to a binding object. The public constructor locates twelve
 * views, the root included, through VIEW_INDEX_MAP and passes eleven of them, cast to their widget
 * types, to the ContactsBinding base. Binding state is one dirtyFlags word, read and written under
 * the instance lock. invalidateAll marks it and requests a rebind, and executeBindings only clears
 * it because no view here depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.coach.R;
import io.re21.coach.ui.contacts.ContactsViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class ContactsBinding2 extends ContactsBinding
{
    /**
     * Maps layout view ids to slots of the bindings array. Slot 0 stays for the root
     * CoordinatorLayout, so a new id needs a free index below the 12 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. Every access takes the instance lock so
     * hasPendingBindings and executeBindings see one consistent value.
     */
    public long dirtyFlags;
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to views, so a pass just clears the pending mark.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so the -1 set in the constructor
            // becomes 2 before any pass runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports no change because the base was built with zero observed fields.
        return false;
    }
    
    @Override
    public void setViewModel(final ContactsViewModel viewModel) {
    }
    
    static {
        VIEW_INDEX_MAP.put(R.id.app_bar, 1);
        VIEW_INDEX_MAP.put(R.id.toolbar, 2);
        VIEW_INDEX_MAP.put(R.id.filter_chip_group, 3);
        VIEW_INDEX_MAP.put(R.id.filter_accept_chip, 4);
        VIEW_INDEX_MAP.put(R.id.filter_sent_chip, 5);
        VIEW_INDEX_MAP.put(R.id.start_guideline, 6);
        VIEW_INDEX_MAP.put(R.id.end_guideline, 7);
        VIEW_INDEX_MAP.put(R.id.list, 8);
        VIEW_INDEX_MAP.put(R.id.progress_bar, 9);
        VIEW_INDEX_MAP.put(R.id.retry_button, 10);
        VIEW_INDEX_MAP.put(R.id.empty_list, 11);
    }
    
    public ContactsBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Asks for 12 slots: the root plus the eleven ids in VIEW_INDEX_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_INDEX_MAP));
    }

    // Receives the views already mapped from the layout, in layout index order
    private ContactsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each cast reads the slot that VIEW_INDEX_MAP gave that id, for example slot 1 for
        // app_bar and slot 11 for empty_list. Renumbering the map without changing these indices
        // would cast the wrong view.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (Re21TextView) bindings[11],
                (Guideline) bindings[7], (Chip) bindings[4], (ChipGroup) bindings[3], (Chip) bindings[5],
                (RecyclerView) bindings[8], (CircularProgressIndicator) bindings[9], (Re21Button) bindings[10],
                (Guideline) bindings[6], (Re21Toolbar) bindings[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.ui.contacts.ContactsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
