/*
 * Binds the phone-number login screen to a LoginViewModel and a Resource, and nests an included
 * loading-state binding. Setters and LiveData change handlers each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, updates only
 * the views whose mask hits the snapshot, and then flushes the included binding. The submit button
 * and the phone input's listener both call back into this class, and both post the same event to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hbb20.CountryCodePicker;

import app.binding2.DropdownBindings;
import app.events.Event;
import app.events.SingleLiveEvent;
import widgets.EditTextListener;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;
import app.onboarding.event.OnboardingEvent;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.login.LoginViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class LoginBinding2 extends LoginBinding implements IndexedClickListener.IndexedClickCallback, ItemClickWrapper.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots. The include places the single_line_loading_state layout in slot 5,
        // under the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"single_line_loading_state"}, new int[]{5}, new int[]{R.layout.single_line_loading_state});
        // Views found by id instead: the app bar, toolbar and country picker go to slots 6, 7 and
        // 8, which the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.country_code_picker, 8);
    }

    public final SingleLineLoadingStateBindingBase loadingState;
    public final View.OnClickListener mCallback1;
    public final EditTextListener mCallback2;
    /**
     * Bits: 0x1 phone-number event, 0x2 instruction resource id, 0x4 viewModel, 0x8 resource, 0x10
     * full rebind. The constructor's invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching LiveData registration ids 0 and 1
        // in executeBindings.
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[6],
                (CountryCodePicker) bindings[8],
                (Re21Button) bindings[4],
                (Re21TextInputEditText) bindings[3],
                (Re21TextInputLayout) bindings[2],
                (MaterialToolbar) bindings[7]);
        ensureBindingComponentIsNotNull(DropdownBindings.class);
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneInputLayout.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        this.loadingState = (SingleLineLoadingStateBindingBase) bindings[5];
        setContainedBinding(this.loadingState);
        root.setTag(R.id.dataBinding, this);
        // The submit callback carries index 2 and the phone-input callback carries index 1. Both
        // are built before invalidateAll so that the first full rebind can attach them.
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback2 = new ItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately
        // for both to redraw.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneNumberEvent((SingleLiveEvent<String>) object, fieldId);
            case 1:
                return onChangeViewModelInstructionResId((LiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes its LiveData under the same
        // lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setResource(final Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // Bit 0x8 is read only through the 0x18 mask, which drives submit visibility and the
            // loading state's resource.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setViewModel(final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks 0x15 and 0x16, so a new view model re-registers both LiveData
            // fields and rereads their values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Reached through mCallback2. The position is ignored, and if a view model is present the
     * OnboardingEventNone instance is posted to mutableLoginResult. With no view model the call
     * does nothing.
     */
    @Override
    public final void onItemClick(int position) {
        final LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.mutableLoginResult.setValue(new Event<>(
                    OnboardingEvent.OnboardingEventNone.INSTANCE));
        }
    }

    /**
     * Has the same effect as onItemClick, for the submit button's callback. The index and the view
     * are not read.
     */
    @Override
    public final void onViewClick(int position, View view) {
        final LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.mutableLoginResult.setValue(new Event<>(
                    OnboardingEvent.OnboardingEventNone.INSTANCE));
        }
    }

    private boolean onChangeViewModelPhoneNumberEvent(SingleLiveEvent<String> phoneNumberEvent, int fieldId) {
        // Only fieldId 0 sets the phone-number bit and returns true. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInstructionResId(LiveData<Integer> instructionResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginViewModel viewModel = this.viewModel;
        final Resource resource = this.resource;
        boolean notLoading = false;
        String phoneNumber;
        Integer instructionResIdValue;
        // 0x17 covers every input of the two LiveData reads. When none of them is set, both values
        // stay null and are never applied.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // Re-registering under id 0 moves observation to the current view model's
                // LiveData, so later changes arrive in onFieldChange case 0.
                final LiveData phoneNumberEvent = viewModel != null ? viewModel.phoneNumberEvent : null;
                updateLiveDataRegistration(0, phoneNumberEvent);
                phoneNumber = phoneNumberEvent != null ? (String) phoneNumberEvent.getValue() : null;
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                final LiveData<Integer> instructionResId = viewModel != null ? viewModel.instructionResId : null;
                updateLiveDataRegistration(1, instructionResId);
                instructionResIdValue = instructionResId != null ? instructionResId.getValue() : null;
            } else {
                instructionResIdValue = null;
            }
        } else {
            instructionResIdValue = null;
            phoneNumber = null;
        }
        // Example: setResource alone leaves 0x8. Then 0x18 is non-zero while 0x15 and 0x16 are
        // zero, so only the resource-driven views update.
        final long resourceFlags = dirtyFlags & 0x18L;
        if (resourceFlags != 0) {
            // A null resource gives a null status, which is not LOADING, so notLoading is true. It
            // is false only while the status is LOADING.
            notLoading = (resource != null ? resource.getStatus() : null) != Status.LOADING;
        }
        // Listeners and constant texts are only bound on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            mBindingComponent.b().bindEditTextListener(this.phoneInput, mCallback2);
            this.loadingState.setButtonText(getRoot().getResources().getString(R.string.label_processing));
        }
        if (resourceFlags != 0) {
            mBindingComponent.a().bindVisible(this.submitButton, notLoading);
            this.loadingState.setResource(resource);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            mBindingComponent.d().bindMessageRes(this.phoneInputLayout, instructionResIdValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The phone number from the view model's event is shown through the included binding's
            // pin title.
            this.loadingState.setPinTitle(phoneNumber);
        }
        // Runs the included binding's pending work after its setters above, so both bindings
        // update in the same pass.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
