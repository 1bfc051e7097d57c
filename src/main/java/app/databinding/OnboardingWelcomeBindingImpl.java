/*
 * Concrete binding for the welcome screen: its only job is to attach a click listener to the
 * button. Nothing is observed, so the dirty flags only ever trigger that one-time wiring. A click
 * reads the current view model, launches a coroutine in that view model's scope, and posts a
 * get-started event on its signup action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.events.Event;
import app.listeners2.IndexedClickListener;
import onboarding.OnboardingWelcomeActions;
import onboarding.WelcomeContinuation;
import io.re21.coach.R;
import io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel;
import io.re21.coach.BR;

public class OnboardingWelcomeBindingImpl extends OnboardingWelcomeBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id into slots 2 to 6. The button in slot 1 and the root in slot
        // 0 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.app_logo, 4);
        sViewsWithIds.put(R.id.welcome_title, 5);
        sViewsWithIds.put(R.id.welcome_message, 6);
    }
    @NonNull
    public final android.view.View.OnClickListener mCallback6;

    public OnboardingWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OnboardingWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (io.re21.coach.ui.widgets.Re21ImageView) bindings[4]
            , (io.re21.coach.ui.widgets.Re21Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (io.re21.coach.ui.widgets.Re21TextView) bindings[5]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 1);
        invalidateAll();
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
            // Flag 0x2 means all bindings. It is the only flag executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingWelcomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Flag 0x1 does not appear in any executeBindings test, so a new view model causes no
            // UI change. Clicks read the field when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener. That happens once, from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OnboardingWelcomeViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // starts the completion work in the view model's scope
            scopes.CoroutineScopes.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new WelcomeContinuation(viewModel, null), 3, null);

            // The event is set right after the launch call, without waiting for the launched work
            // to finish.
            viewModel.mSignupAction.setValue(new Event<>(OnboardingWelcomeActions.GetStartedAction.INSTANCE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingWelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
