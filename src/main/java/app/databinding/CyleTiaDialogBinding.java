/*
 * Binds a dialog layout of dropdowns, text inputs and two buttons to a CyleTiaViewModel, and turns
 * button taps into coroutine jobs launched in the view model's scope. The constructor maps the
 * inflated views into a 15-slot array and hands them to the base class. It then creates two
 * IndexedClickListener instances that call back into onViewClick with source id 1 or 2.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind; executeBindings
 * reads and clears those bits under the object's lock. Division, township, type and number are
 * read from the view model's state at tap time, never at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.IndexedClickListener;
import app.cyletia.jobs.CancelClickedJob;
import app.cyletia.jobs.SubmitClickedJob;
import io.re21.coach.R;
import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.BR;

public class CyleTiaDialogBinding extends CyleTiaBindingBase implements IndexedClickListener.IndexedClickCallback {
    /**
     * Maps ids of views that carry no binding expression to slots 3 to 14; slots 0 to 2 hold the
     * root layout and the two tagged buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The field starts with every bit set
     * until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Carries source id 1, which launches CancelClickedJob; mCallback2 carries id 2, which runs
     * the submit check.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.division_no_input_layout, 4);
        sViewsWithIds.put(R.id.division_no_auto_complete_text_view, 5);
        sViewsWithIds.put(R.id.slash_separator, 6);
        sViewsWithIds.put(R.id.township_input_layout, 7);
        sViewsWithIds.put(R.id.township_autocomplete_text_view, 8);
        sViewsWithIds.put(R.id.townships_dropdown_loading_state_view, 9);
        sViewsWithIds.put(R.id.type_text_input_layout, 10);
        sViewsWithIds.put(R.id.type_text_input_edit_text, 11);
        sViewsWithIds.put(R.id.nrc_number_text_input_layout, 12);
        sViewsWithIds.put(R.id.nrc_number__text_input_edit_text, 13);
        sViewsWithIds.put(R.id.dialog_actions, 14);
    }

    public CyleTiaDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 15 passed here is the slot count: the root at 0 plus indexes up to 14 from the table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CyleTiaDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[14], (Re21AutoCompleteTextView) bindings[5],
                (Re21DropdownInputLayout) bindings[4], (Re21Button) bindings[1], (Re21TextInputEditText) bindings[13],
                (Re21TextInputLayout) bindings[12], (Re21Button) bindings[2], (Re21TextView) bindings[6],
                (Re21TextView) bindings[3], (Re21AutoCompleteTextView) bindings[8],
                (Re21DropdownInputLayout) bindings[7], (Re21DropdownInputLoadingStateView) bindings[9],
                (Re21AutoCompleteTextView) bindings[11], (Re21DropdownInputLayout) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The buttons' layout tags are cleared after mapping, so the views keep no binding
        // markers.
        this.stateButton.setTag(null);
        this.typeButton.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library find the
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Sets bit 2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any pending view-model bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this path never asks
        // for a rebind.
        return false;
    }

    @Override // app.databinding.CyleTiaBindingBase
    public void setViewModel(CyleTiaViewModel viewModel) {
        // The field is written before the flag is raised, so any pass that sees bit 1 also sees
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass raises bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full rebind attaches the listeners. setViewModel alone needs no reattachment,
        // because the listeners read this.viewModel when tapped.
        if ((dirtyFlags & 2) != 0) {
            this.stateButton.setOnClickListener(this.mCallback1);
            this.typeButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override // app.listeners2.IndexedClickListener.IndexedClickCallback
    public final void onViewClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1:
                CyleTiaViewModel viewModel = this.viewModel;
                // A tap before setViewModel, or after the view model is set to null, does nothing.
                if (viewModel != null) {
                    // launches the job in the view model's scope
                    scopes.CoroutineScopes.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new CancelClickedJob(viewModel, null), 3, null);
                    return;
                }
                return;
            case 2:
                CyleTiaViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    UiNrcDivision division = viewModel2.state.getValue().division;
                    UiNrcTownship township = viewModel2.state.getValue().township;
                    UiNrcType type2 = viewModel2.state.getValue().type;
                    String nrcNumber2 = viewModel2.state.getValue().nrcNumber;
                    // Submit proceeds only when division, township and type are all set and the
                    // number has exactly six characters. For example, "12345" or "" does nothing,
                    // while "123456" launches SubmitClickedJob with all four values.
                    if (division != null && township != null && type2 != null && !nrcNumber2.isEmpty() && nrcNumber2.length() == 6) {
                        scopes.CoroutineScopes.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new SubmitClickedJob(viewModel2, division, township, type2, nrcNumber2, null), 3, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((CyleTiaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
