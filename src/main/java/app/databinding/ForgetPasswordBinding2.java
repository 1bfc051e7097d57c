/*
 * Binds a forgot-password screen to a ForgetPasswordViewModel and a Resource, and drives an
 * included single_line_loading_state layout. The screen has a country code picker, a text input
 * with helper text and a submit button. The view model's countryCodeEvent and instructionResId
 * LiveData, the view model itself and the resource each set a bit in mDirtyFlags. executeBindings
 * reads and clears those bits, updates only the affected views, then runs the included binding.
 * While the resource status is LOADING, the submit button is given visible false; submitting posts
 * a Submit action wrapped in an Event to viewModel.mutableResult.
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
import androidx.lifecycle.MutableLiveData;
import widgets.EditTextListener;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;
import auth.forgotpassword.ForgetPasswordAction;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class ForgetPasswordBinding2 extends ForgetPasswordBinding implements ItemClickWrapper.ItemClickHandler, IndexedClickListener.IndexedClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final SingleLineLoadingStateBindingBase loadingStateBinding;
    public final EditTextListener mCallback1;
    public final View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;
    static {
        // Declares that slot 1, the LinearLayout, contains the included single_line_loading_state
        // layout, whose binding is stored at slot 5 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"single_line_loading_state"}, new int[] {5}, new int[] {R.layout.single_line_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.country_code_picker, 8);
    }

    public ForgetPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, with the included binding at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields: countryCodeEvent in slot 0 and
        // instructionResId in slot 1.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[6]
            , (CountryCodePicker) bindings[8]
            , (Re21TextInputEditText) bindings[3]
            , (Re21TextInputLayout) bindings[2]
            , (Re21Button) bindings[4]
            , (MaterialToolbar) bindings[7]
            );
        // Throws at construction when no DataBindingComponent was given, since executeBindings
        // uses several of its adapters.
        this.ensureBindingComponentIsNotNull(DropdownBindings.class);
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingStateBinding = (SingleLineLoadingStateBindingBase) bindings[5];
        // Routes rebind requests from the included layout through this binding.
        setContainedBinding(this.loadingStateBinding);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ItemClickWrapper(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 countryCodeEvent, 0x2 instructionResId, 0x4 view model, 0x8 resource,
                // 0x10 full refresh. 0x10 is in every mask (0x15, 0x16, 0x17, 0x18), and the
                // included binding is invalidated too.
                this.mDirtyFlags = 16;
        }
        this.loadingStateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because it is executed from
        // this binding's executeBindings.
        if (this.loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0x15 and 0x16, so both LiveData sources are re-registered and reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            // Together with the full-refresh bit, 0x8 makes up mask 0x18, the only mask under
            // which the resource is read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The raw MutableLiveData is read as a String in executeBindings.
                return onChangeViewModelCountryCodeEvent((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionResId((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeEvent(MutableLiveData ViewModelCountryCodeEvent, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change of a LiveData, sets 0x1 and requests a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInstructionResId(LiveData<Integer> ViewModelInstructionResId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelInstructionResIdGetValue = null;
        boolean resourceGetStatusNotLoading = false;
        String viewModelCountryCodeEventGetValue = null;
        ForgetPasswordViewModel viewModel = mViewModel;
        LiveData viewModelCountryCodeEvent = null;
        LiveData<Integer> viewModelInstructionResId = null;
        Resource resource = this.resource;
        Status resourceGetStatus = null;

        // 0x17 is every bit except the resource's 0x8, so this block runs whenever something
        // touching the view model's LiveData changed.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryCodeEvent
                    viewModelCountryCodeEvent = viewModel.countryCodeEvent;
                }
                updateLiveDataRegistration(0, viewModelCountryCodeEvent);

                if (viewModelCountryCodeEvent != null) {
                    // read viewModel.countryCodeEvent.getValue()
                    viewModelCountryCodeEventGetValue = (String) viewModelCountryCodeEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.instructionResId
                    viewModelInstructionResId = viewModel.instructionResId;
                }
                updateLiveDataRegistration(1, viewModelInstructionResId);

                if (viewModelInstructionResId != null) {
                    // read viewModel.instructionResId.getValue()
                    viewModelInstructionResIdGetValue = viewModelInstructionResId.getValue();
                }
            }
        }
        // Example: a resource whose status is LOADING gives false. A null resource gives a null
        // status, which is not LOADING, so the button gets true.
        if ((dirtyFlags & 0x18L) != 0) {
                // read resource.getStatus()
                resourceGetStatus = (resource != null) ? resource.getStatus() : null;

                // read !(resource.getStatus() == Status.LOADING)
                resourceGetStatusNotLoading = resourceGetStatus != Status.LOADING;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mBindingComponent.getEditTextBindings().setEditTextListener(this.inputEditText, this.mCallback1);
            this.submitButton.setOnClickListener(this.mCallback2);
            // The included layout's button text is set once, from a string resource, on a full
            // refresh.
            this.loadingStateBinding.setButtonText(getRoot().getResources().getString(R.string.label_processing));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null value from instructionResId is passed to the helper-text adapter unchanged.
            mBindingComponent.getTextInputLayoutBindings().setHelperText(this.inputLayout, viewModelInstructionResIdGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.getViewBindings().setVisible(this.submitButton, resourceGetStatusNotLoading);
            this.loadingStateBinding.setResource(resource);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The String value of countryCodeEvent becomes the included binding's pin title.
            this.loadingStateBinding.setPinTitle(viewModelCountryCodeEventGetValue);
        }
        // Runs after the included binding's variables were set above, so it sees the values of
        // this pass.
        executeBindingsOn(loadingStateBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ForgetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = viewModel != null;
        // A new Event wraps the same Submit instance on every click, so each click posts a fresh
        // value to mutableResult.
        if(viewModelNotNull) {


            viewModel.mutableResult.setValue(new Event<>(ForgetPasswordAction.Submit.INSTANCE));
        }
    }
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ForgetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = viewModel != null;
        // Same action as onItemClick; sourceId and the clicked view are ignored.
        if(viewModelNotNull) {


            viewModel.mutableResult.setValue(new Event<>(ForgetPasswordAction.Submit.INSTANCE));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the resource or viewModel id and false for any other.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
