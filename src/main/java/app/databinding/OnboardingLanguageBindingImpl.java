/*
 * Wires the English and Myanmar buttons of the onboarding language screen to the view model. Two
 * click listeners are created once with ids 1 and 2 and attached to the buttons on a full refresh.
 * They route back to onViewClick, which posts an OnChooseLanguageAction for the matching language
 * into the view model's actionEvent. The view model is read at click time, so setViewModel only
 * marks bit 1 and no view needs rewriting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.IndexedClickListener;
import app.events.Event;
import io.re21.coach.R;
import io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Re21Language;
import app.onboarding3.OnboardingAction;
import io.re21.coach.BR;

public class OnboardingLanguageBindingImpl extends OnboardingLanguageBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    static {
        viewIds = new SparseIntArray();
        // Only the label has an id-based slot (3); slots 1 and 2 are the two buttons and slot 0 is
        // the root layout.
        viewIds.put(R.id.label, 3);
    }

    public OnboardingLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private OnboardingLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes englishButton and slot 1 becomes myanmarButton; the label in slot 3 is
        // handed over with them.
        super(bindingComponent, root, 0, (Re21Button) bindings[2], (Re21TextView) bindings[3], (Re21Button) bindings[1]);
        this.dirtyFlags = -1L;
        englishButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        myanmarButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 goes to the listener later set on myanmarButton and id 2 to the one on
        // englishButton; onViewClick maps 1 to MYANMAR and 2 to ENGLISH.
        this.mCallback2 = new IndexedClickListener(this, 1);
        this.mCallback3 = new IndexedClickListener(this, 2);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // This equals dirtyFlags & 2, so listeners are attached only on the full refresh from
        // invalidateAll, not when setViewModel sets bit 1; the listeners never hold the view model
        // themselves.
        long dirtyFlagsAndViewModel = (dirtyFlags & 2) != 0 ? dirtyFlags & 2 : 0;
        if (dirtyFlagsAndViewModel != 0) {
            this.englishButton.setOnClickListener(this.mCallback3);
            this.myanmarButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OnboardingLanguageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        boolean instanceViewModelNotNull0 = false;
        boolean instanceViewModelNotNull1 = false;
        switch(sourceId) {
            case 1 :
                boolean instanceViewModelNotNull1Instance2 = false;
                // With no view model set the click is dropped, and nothing is queued for later.
                OnboardingLanguageViewModel instanceViewModel = this.viewModel;

                instanceViewModelNotNull1 = instanceViewModel != null;
                instanceViewModelNotNull1Instance2 = instanceViewModelNotNull1;

                if (instanceViewModelNotNull1Instance2) {
                    instanceViewModel.actionEvent.setValue(new Event<>(new OnboardingAction.OnChooseLanguageAction(Re21Language.MYANMAR)));
                }
                break;
            case 2 :
                boolean instanceViewModelNotNull0Instance3 = false;
                OnboardingLanguageViewModel instanceViewModel1 = this.viewModel;

                instanceViewModelNotNull0 = instanceViewModel1 != null;
                instanceViewModelNotNull0Instance3 = instanceViewModelNotNull0;

                if (instanceViewModelNotNull0Instance3) {
                    instanceViewModel1.actionEvent.setValue(new Event<>(new OnboardingAction.OnChooseLanguageAction(Re21Language.ENGLISH)));
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than BR.viewModel and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingLanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
