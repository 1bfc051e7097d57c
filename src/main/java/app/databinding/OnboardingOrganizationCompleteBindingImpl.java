/*
 * Wires the organization-complete screen so that tapping the done button posts a
 * `FlowActions.Complete` event, wrapped in `Event`, to the view model's `navigationEvent`. The
 * constructor maps six view slots, passes five to the base class and builds one
 * `IndexedClickListener` that calls back into `onViewClick`. Dirty bit `0x1` marks a view-model
 * change and `0x2` marks a full invalidation. `executeBindings` attaches the click listener only
 * when `0x2` is set. `setVariable` routes `BR.viewModel` to `setViewModel`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.Event;
import app.listeners2.IndexedClickListener;
import app.onboarding.complete.FlowActions;
import io.re21.coach.R;
import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.BR;

public class OnboardingOrganizationCompleteBindingImpl extends OnboardingOrganizationCompleteBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps view ids to slots in the array that `mapBindings` fills. The constructor reads slot 0
     * as the root `ConstraintLayout` and slot 1 as the done button, which are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.app_logo, 4);
        sViewsWithIds.put(R.id.complete_message, 5);
    }

    public final View.OnClickListener doneClickListener;
    public long dirtyFlags = -1L;

    public OnboardingOrganizationCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers slots 0 to 5, matching the highest slot used in `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OnboardingOrganizationCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Re21ImageView) bindings[4],
                (Re21TextView) bindings[5],
                (Guideline) bindings[3],
                (Re21Button) bindings[1],
                (Guideline) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        doneButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 is handed back as `p` in `onViewClick`. There is only one listener here, so `p`
        // is not inspected.
        doneClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClick(int p, View v) {
        // The field is read once into a local, so the null check and the call below apply to the
        // same object. A click before any view model is set does nothing.
        OnboardingOrganizationCompleteViewModel viewModel = this.viewModel;
        boolean actionBoolean = viewModel != null;
        if (actionBoolean) {
            viewModel.navigationEvent.setValue(new Event<>(FlowActions.Complete.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches the listener. A view-model change alone (`0x1`)
        // needs no rebind because `onViewClick` reads `viewModel` at click time.
        if ((dirtyFlags & 2L) != 0L) {
            {
                this.doneButton.setOnClickListener(doneClickListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(OnboardingOrganizationCompleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting `0x1` marks the view model as changed. `executeBindings` ignores this bit,
            // so the call only records that a pass is pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable was not taken. An
        // object of another type passed with this id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingOrganizationCompleteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
