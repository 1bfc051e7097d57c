/*
 * Binds the signup address screen: two dropdowns for state and township, a submit button and an
 * included loading-state layout, driven by a SignupAddressViewModel and a Resource. Setters and
 * LiveData observers raise bits in mDirtyFlags and request a rebind, and executeBindings then
 * pushes only the changed values to the views. In the other direction, the two inverse listeners
 * copy dropdown selections back into the view model's LiveData. A button click validates both
 * selections, posts a validation event for each and, when both are present, posts a submit action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.actions.AddressActions;
import app.binding2.DropdownBindings;
import app.listeners2.IndexedClickListener;
import app.events.Event;
import androidx.lifecycle.MutableLiveData;
import app.validation.ValidationResult;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.SelectionInputItem;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.Township;

import java.util.Objects;
import io.re21.coach.BR;

public class SignupAddressBindingImpl extends SignupAddressBinding implements IndexedClickListener.IndexedClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots in all; slot 1, the LinearLayout, contains the single_line_loading_state
        // include, whose binding lands in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1,
                new String[]{"single_line_loading_state"},
                new int[]{5},
                new int[]{R.layout.single_line_loading_state});
        // Views that bind no expressions get slots 6 to 8; the dropdown layouts and the button in
        // slots 2 to 4 are not in this map.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.state_autocomplete_text_view, 7);
        VIEW_IDS.put(R.id.township_autocomplete_text_view, 8);
    }

    /**
     * Binding of the included loading-state layout; it receives the error text, the button label
     * and the resource, and its pending bindings run at the end of executeBindings.
     */
    public final SingleLineLoadingStateBindingBase mboundView1;
    public final View.OnClickListener mCallback1;
    public final Re21Button mboundView4;
    /**
     * Bits: 0x1 error LiveData, 0x2 selectedState, 0x4 selectedTownship, 0x8 resource, 0x10
     * viewModel, 0x20 full invalidate. The initial -1 is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Copies the country dropdown's current selection into viewModel.selectedState; the selection
     * is cast to State, and nothing happens while the view model or its selectedState is null.
     */
    public InverseBindingListener mStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SelectionInputItem state_ = countryLayout.getSelection();
            SignupAddressViewModel viewModel_ = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel_) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<State> state = viewModel_.selectedState;

                boolean stateTrue = (state) != (null);
                if (stateTrue) {
                    state.setValue(((State) (state_)));
                }
            }
        }
    };
    /**
     * Same as mStateListener, but for the city dropdown and viewModel.selectedTownship, casting
     * the selection to Township.
     */
    public InverseBindingListener mTownshipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SelectionInputItem township_ = cityLayout.getSelection();
            SignupAddressViewModel viewModel_ = viewModel;
            if (viewModel_ != null) {


                androidx.lifecycle.MutableLiveData<Township> township = viewModel_.selectedTownship;
                if (township != null) {
                    township.setValue(((Township) (township_)));
                }
            }
        }
    };

    public SignupAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private SignupAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slots 0, 1 and 2 hold the error, selectedState and
        // selectedTownship LiveData that executeBindings registers.
        super(bindingComponent, root, 3, (Re21AutoCompleteTextView) bindings[7], (Re21DropdownInputLayout) bindings[2], (Re21Toolbar) bindings[6], (Re21AutoCompleteTextView) bindings[8], (Re21DropdownInputLayout) bindings[3]
        );
        // The binding component must supply DropdownBindings, which executeBindings obtains
        // through mBindingComponent to attach the selection listeners.
        this.ensureBindingComponentIsNotNull(DropdownBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView1 = (SingleLineLoadingStateBindingBase) bindings[5];
        // Registers the include as a contained binding only when mapBindings produced one.
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView4 = (Re21Button) bindings[4];
        this.mboundView4.setTag(null);
        this.countryLayout.setTag(null);
        this.cityLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click listener is given this binding as its IndexedClickCallback with index 1, and
        // it is attached to the button only during the full-invalidate pass.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Validates both selections before acting, and each one gets its own validation event (success
     * or error_input_required), so both fields are checked on every click. For example, with a
     * state chosen and no township, stateValidation gets ValidationSuccess, townshipValidation
     * gets a ValidationError, and no action is posted.
     */
    @Override
    public final void onViewClick(int viewId, View view) {
        SignupAddressViewModel viewModel_ = viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel_) != (null);
        if (viewModelJavaLangObjectNull) {

            boolean stateValid;
            {
                State state_ = viewModel_.selectedState.getValue();
                stateValid = state_ != null;

                if (!stateValid) {
                    ValidationResult.ValidationError validationError = new ValidationResult.ValidationError(R.string.error_input_required);
                    viewModel_.stateValidation.setValue(new Event<>(validationError));


                } else {
                    viewModel_.stateValidation.setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                }
            }
            boolean townshipValid;
            {
                Township state_ = viewModel_.selectedTownship.getValue();
                townshipValid = state_ != null;

                if (!townshipValid) {
                    ValidationResult.ValidationError validationError = new ValidationResult.ValidationError(R.string.error_input_required);
                    viewModel_.townshipValidation.setValue(new Event<>(validationError));


                } else {
                    viewModel_.townshipValidation.setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                }
            }

            // Only when both are valid is a SubmitAddressAction posted; the values are read again
            // and null-checked before building it.
            if (townshipValid && stateValid) {
                State state = viewModel_.selectedState.getValue();
                Township township = viewModel_.selectedTownship.getValue();
                if (state != null && township != null)
                    viewModel_.action.setValue(new Event<>(
                            new AddressActions.SubmitAddressAction(state, township)));
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData error = null;
        String viewModelErrorGetValue = null;
        LiveData selectedState = null;
        State viewModelSelectedStateGetValue = null;
        LiveData selectedTownship = null;
        Township viewModelSelectedTownshipGetValue = null;
        Resource resource = this.resource;
        SignupAddressViewModel viewModel = this.viewModel;
        // the submit button stays enabled unless the resource is loading
        boolean resourceNotLoading = (dirtyFlags & 0x28L) != 0
                && (resource != null ? resource.getStatus() : null) != Status.LOADING;
        // Mask 0x37 joins the three LiveData masks, each of which is its own bit plus 0x10 for a
        // new view model and 0x20 for a full invalidate; for example, 0x32 = 0x2 | 0x10 | 0x20 for
        // selectedState.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    error = viewModel.error;
                }
                // Re-points observer slot 0 at the current error LiveData, which stays null
                // without a view model, so later changes to it reach onFieldChange as localFieldId
                // 0.
                updateLiveDataRegistration(0, error);


                if (error != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = (String) error.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedState
                    selectedState = viewModel.selectedState;
                }
                // Same for slot 1 and selectedState; the value read here is what the country
                // dropdown will show.
                updateLiveDataRegistration(1, selectedState);


                if (selectedState != null) {
                    // read viewModel.selectedState.getValue()
                    viewModelSelectedStateGetValue = (State) selectedState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedTownship
                    selectedTownship = viewModel.selectedTownship;
                }
                updateLiveDataRegistration(2, selectedTownship);


                if (selectedTownship != null) {
                    // read viewModel.selectedTownship.getValue()
                    viewModelSelectedTownshipGetValue = (Township) selectedTownship.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {


            // The error string becomes the include's pin title; it is null when the view model,
            // its error LiveData or the value is null.
            this.mboundView1.setPinTitle(viewModelErrorGetValue);
        }
        // Runs only on a full invalidate, not on every change: it sets the include's button label,
        // the click listener and both dropdown selection listeners.
        if ((dirtyFlags & 0x20L) != 0) {


            this.mboundView1.setButtonText(
                    getRoot().getResources().
                            getString(R.string.label_creating_account));
            this.mboundView4.setOnClickListener(mCallback1);
            {
                DropdownBindings binding = this.mBindingComponent.d();
                binding.bindSelectionListener(this.countryLayout, null, mStateListener);
            }
            {
                DropdownBindings binding = this.mBindingComponent.d();
                binding.bindSelectionListener(this.cityLayout, null, mTownshipListener);
            }
        }
        // Mask 0x28 is the resource bit plus full invalidate. A null resource yields a null
        // status, which is unequal to LOADING, so the button is enabled; a resource in LOADING
        // disables it.
        if ((dirtyFlags & 0x28L) != 0) {


            this.mboundView1.setResource(
                    resource);


            this.mBindingComponent.a().setEnabled(mboundView4, resourceNotLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            {
                Re21DropdownInputLayout layout = this.countryLayout;
                // Skips setSelection when the dropdown already shows an equal value, so a
                // selection the inverse listener just copied into the view model is not written
                // back to the view.
                if (!Objects.equals(layout.getSelection(), viewModelSelectedStateGetValue)) {
                    layout.setSelection(viewModelSelectedStateGetValue);
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            {
                Re21DropdownInputLayout layout = this.cityLayout;
                if (!Objects.equals(layout.getSelection(), viewModelSelectedTownshipGetValue)) {
                    layout.setSelection(viewModelSelectedTownshipGetValue);
                }
            }
        }
        // Runs the include's pending bindings after its setters above, so it shows the values from
        // this pass.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts, since its bindings run as part of this
        // pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is error, 1 is
        // selectedState and 2 is selectedTownship; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelError((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSelectedState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelSelectedTownship((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelError(MutableLiveData error, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true, telling the caller a rebind is needed;
        // other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedState(androidx.lifecycle.MutableLiveData selectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTownship(androidx.lifecycle.MutableLiveData selectedTownship, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // Bit 0x8 reaches both the include's resource and the button's enabled state through
            // mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SignupAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model makes the next
            // pass re-read and re-register all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; viewModel and resource go through their setters so the dirty
        // bits are raised.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignupAddressViewModel) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
