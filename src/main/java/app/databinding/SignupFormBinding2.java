/*
 * Binds the signup form layout to a SignupFormViewModel and two Resource variables. Setters and
 * observed LiveData changes each set a bit in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, re-reads only the values whose bits are set, and pushes them
 * into the views and into two included loading-state bindings. Text edits flow back to the view
 * model through nameCallback, and both the WhatsApp field's action and the submit button call
 * validateUsername. The included bindings are invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.DropdownBindings;
import widgets.EditTextListener;
import app.events.SingleLiveEvent;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hbb20.CountryCodePicker;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.edittexts.Re21UserNameInputEditText;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class SignupFormBinding2 extends SignupFormBinding implements ItemClickWrapper.ItemClickHandler, IndexedClickListener.IndexedClickCallback {

    /**
     * The 12 slots match the size of the array that mapBindings fills in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    @NonNull
    public static final SparseIntArray viewIdMap;

    static {
        // both loading states are included from single_line_loading_state
        INCLUDES.setIncludes(1,
            new String[] {"single_line_loading_state", "single_line_loading_state"},
            new int[] {6, 7},
            new int[] {R.layout.single_line_loading_state, R.layout.single_line_loading_state});
        // Views that have ids but no binding expressions; mapBindings places them at indexes 8 to
        // 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 8);
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.signup_name_text_input_layout, 10);
        viewIdMap.put(R.id.country_code_picker, 11);
    }

    @Nullable
    public final SingleLineLoadingStateBindingBase loadingStateFirst;
    @Nullable
    public final SingleLineLoadingStateBindingBase loadingStateSecond;
    @Nullable
    public final View.OnClickListener buttonClickListener;
    @Nullable
    public final EditTextListener textChangeListener;

    /**
     * Installed as the text-change callback on userNameInput during a full binding pass. If
     * viewModel or its usernameInput is null, the edit is dropped.
     */
    public InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding: write the edited user name back to viewModel.usernameInput
            String viewModelUsernameInputGetValue = TextViewBindingAdapter.getTextString(userNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usernameInput
            MutableLiveData<String> viewModelUsernameInput = null;
            // viewModel.usernameInput != null
            boolean viewModelUsernameInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUsernameInput = mViewModel.usernameInput;

                viewModelUsernameInputJavaLangObjectNull = (viewModelUsernameInput) != (null);
                if (viewModelUsernameInputJavaLangObjectNull) {
                    // The new value fires onFieldChange with id 2, which sets 0x4 and schedules a
                    // pass that writes the text back into userNameInput.
                    viewModelUsernameInput.setValue(viewModelUsernameInputGetValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8 mark the observed LiveData ids 0 to 3. 0x40 marks accountResource, 0x80
     * resource, 0x100 viewModel and 0x200 a full invalidation. 0x400 and 0x800 are only ever set
     * on the local copy inside executeBindings. The -1 start value lasts until the constructor's
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public SignupFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 entries: 0 is the root, 1 the LinearLayout holding the includes, 2 to 5
        // the bound views, 6 and 7 the included bindings, and 8 to 11 the viewIdMap entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, viewIdMap));
    }
    private SignupFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[8]
            , (CountryCodePicker) bindings[11]
            , (Re21Button) bindings[5]
            , (Re21UserNameInputEditText) bindings[2]
            , (Re21TextInputLayout) bindings[10]
            , (Re21TextInputEditText) bindings[4]
            , (Re21TextInputLayout) bindings[3]
            , (MaterialToolbar) bindings[9]
            );
        // The layout calls adapters through the binding component, so a null component fails here
        // rather than during the first executeBindings.
        ensureBindingComponentIsNotNull(DropdownBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingStateFirst = (SingleLineLoadingStateBindingBase) bindings[6];
        // Registers each include as a child of this binding.
        setContainedBinding(this.loadingStateFirst);
        this.loadingStateSecond = (SingleLineLoadingStateBindingBase) bindings[7];
        setContainedBinding(this.loadingStateSecond);
        this.submitButton.setTag(null);
        this.userNameInput.setTag(null);
        this.whatsappInput.setTag(null);
        this.whatsappTextInputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.textChangeListener = new ItemClickWrapper(this, 1);
        this.buttonClickListener = new IndexedClickListener(this, 2);
        // Must run after the included bindings are assigned, because invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x200. Each mask tested in executeBindings contains
                // 0x200, so the next pass rebinds every view.
                dirtyFlags = 0x200L;
        }
        loadingStateFirst.invalidateAll();
        loadingStateSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include also counts, so a caller does not skip their updates.
        if (loadingStateFirst.hasPendingBindings()) {
            return true;
        }
        if (loadingStateSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 phoneNumberSource, 1
        // countryCodeSource, 2 usernameInput, 3 phoneInstructionResId. Each handler sets one bit
        // from 0x1 to 0x8, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOAccountError((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeOResourceError((SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameInput((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneInstructionResId((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOAccountError(SingleLiveEvent OAccountError, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOResourceError(SingleLiveEvent OResourceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameInput(MutableLiveData<String> viewModelUsernameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInstructionResId(LiveData<Integer> viewModelPhoneInstructionResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe LiveData as well, so they need the same lifecycle owner as the
        // parent.
        loadingStateFirst.setLifecycleOwner(lifecycleOwner);
        loadingStateSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAccountResource(@Nullable Resource accountResource) {
        this.accountResource = accountResource;
        synchronized(this) {
            // 0x40 triggers the account-status check, the submit-button state and
            // loadingStateFirst.setResource.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized(this) {
            // 0x80 triggers loadingStateSecond.setResource and the submit-button state.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignupFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every 0x3xx mask, so a new view model re-reads and re-registers all
            // four LiveData fields.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock. Bits set by another thread after this
            // point stay set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPhoneNumberSourceErrorMessage = null;
        String viewModelCountryCodeSourceErrorMessage = null;
        String viewModelUsernameInputGetValue = null;
        Integer viewModelPhoneInstructionResIdGetValue = null;
        LiveData viewModelPhoneNumberSource = null;
        LiveData viewModelCountryCodeSource = null;
        LiveData viewModelUsernameInput = null;
        LiveData<Integer> viewModelPhoneInstructionResId = null;
        // Fields are copied once so the whole pass uses one consistent set of values even if a
        // setter runs meanwhile.
        Resource accountResource = this.accountResource;
        Resource resource = this.resource;
        SignupFormViewModel viewModel = this.mViewModel;

        boolean accountNotLoading = false;
        boolean resourceNotLoading = false;
        boolean enableSubmitButton = false;

        // 0x2c0 is 0x200, 0x80 and 0x40 combined: a full invalidation or a change to either
        // resource.
        long accountResourceFlags = dirtyFlags & 0x2c0L;
        if (accountResourceFlags != 0) {
            // read (accountResource.status) != (Status.LOADING)
            accountNotLoading = (accountResource != null ? accountResource.getStatus() : null) != Status.LOADING;
            if (accountResourceFlags != 0) {
                if (accountNotLoading) {
                        // Records the result in the local flags only. 0x800 then gates the read of
                        // resource's status further down.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        long resourceFlags = dirtyFlags & 0x280L;
        // 0x30f combines 0x200, 0x100 and 0x0f: a full invalidation, a view-model change or any
        // observed field change.
        if ((dirtyFlags & 0x30fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumberSource
                        viewModelPhoneNumberSource = viewModel.phoneNumberSource;
                    }
                    // Registering again under id 0 replaces the earlier observer, and a null
                    // source clears it, so a null view model stops this observation.
                    updateLiveDataRegistration(0, viewModelPhoneNumberSource);

                    if (viewModelPhoneNumberSource != null) {
                        viewModelPhoneNumberSourceErrorMessage = (String) viewModelPhoneNumberSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryCodeSource
                        viewModelCountryCodeSource = viewModel.countryCodeSource;
                    }
                    updateLiveDataRegistration(1, viewModelCountryCodeSource);

                    if (viewModelCountryCodeSource != null) {
                        viewModelCountryCodeSourceErrorMessage = (String) viewModelCountryCodeSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usernameInput
                        viewModelUsernameInput = viewModel.usernameInput;
                    }
                    updateLiveDataRegistration(2, viewModelUsernameInput);

                    if (viewModelUsernameInput != null) {
                        // read viewModel.usernameInput.getValue()
                        viewModelUsernameInputGetValue = (String) viewModelUsernameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneInstructionResId
                        viewModelPhoneInstructionResId = viewModel.phoneInstructionResId;
                    }
                    updateLiveDataRegistration(3, viewModelPhoneInstructionResId);

                    if (viewModelPhoneInstructionResId != null) {
                        // read viewModel.phoneInstructionResId.getValue()
                        viewModelPhoneInstructionResIdGetValue = viewModelPhoneInstructionResId.getValue();
                    }
            }
        }
        // resource's status is read only when accountResource is not loading; otherwise
        // resourceNotLoading stays false.
        if ((dirtyFlags & 0x800L) != 0) {
                // read (resource.status) != (Status.LOADING)
                resourceNotLoading = (resource != null ? resource.getStatus() : null) != Status.LOADING;
        }
        long submitButtonFlags = dirtyFlags & 0x2c0L;
        // Example: after invalidateAll with both resources null, the flags are 0x200.
        // accountNotLoading is true, so 0x800 is set, resourceNotLoading is true and the button is
        // enabled. If accountResource is LOADING, the 0x400 path leaves the button disabled
        // whatever resource holds.
        if (submitButtonFlags != 0 && accountNotLoading) {
                // read (accountNotLoading) ? (resourceNotLoading) : (false)
                enableSubmitButton = resourceNotLoading;
        }

        if ((dirtyFlags & 0x301L) != 0) {
                // The value of phoneNumberSource becomes the first include's pin title.
                loadingStateFirst.setPinTitle(viewModelPhoneNumberSourceErrorMessage);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // 0x10 and 0x20 are never set on their own, so the button text is cleared only on
                // a full invalidation.
                loadingStateFirst.setButtonText(null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                loadingStateFirst.setResource(accountResource);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                loadingStateSecond.setPinTitle(viewModelCountryCodeSourceErrorMessage);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                loadingStateSecond.setButtonText(null);
        }
        if (resourceFlags != 0) {
                loadingStateSecond.setResource(resource);
        }
        // The listeners and text watcher do not depend on any data, so they are installed only on
        // a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitButton.setOnClickListener(buttonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.userNameInput, null, null, null, nameCallback);
            this.mBindingComponent.b().bindAction(this.whatsappInput, this.textChangeListener);
        }
        if (submitButtonFlags != 0) {
                this.mBindingComponent.a().bindEnabled(this.submitButton, enableSubmitButton);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                TextViewBindingAdapter.setText(this.userNameInput, viewModelUsernameInputGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // A null res id is passed on when the view model or its phoneInstructionResId is
                // missing.
                this.mBindingComponent.d().bindHelperText(this.whatsappTextInputLayout, viewModelPhoneInstructionResIdGetValue);
        }
        // The includes are executed after this pass has set their variables, so they bind the new
        // values right away.
        executeBindingsOn(loadingStateFirst);
        executeBindingsOn(loadingStateSecond);
    }
    // callback impls
    @Override
    public final void onItemClick(int index) {
        // viewModel
        SignupFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reached from the WhatsApp field's listener (id 1); the index is ignored, and a null view
        // model makes the call a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.validateUsername();
        }
    }
    /**
     * Reached from submit-button clicks (id 2); it likewise only calls validateUsername and
     * ignores both arguments.
     */
    @Override
    public final void onViewClick(int index, View view__1) {
        // viewModel
        SignupFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.validateUsername();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false.
        if (BR.viewModel == variableId) {
            setViewModel((SignupFormViewModel) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.accountResource == variableId) {
            setAccountResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
