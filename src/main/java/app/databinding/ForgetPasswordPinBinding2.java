/*
 * Binds a new-PIN form to a ForgetPasswordPinViewModel and a Resource, and drives an included
 * single-line loading-state binding. Setters and the three observed LiveData fields only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads just the sources whose bits are set, and writes the two PIN fields, the loading
 * child and the submit button's visibility. It then runs the child's own bindings. Typed text goes
 * back to the view model through the two InverseBindingListeners, and both the submit click and
 * the PIN editor callback call validatePasswords.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.TextViewBindings;
import app.events.SingleLiveEvent;
import widgets.EditTextListener;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;
import io.re21.coach.BR;

public class ForgetPasswordPinBinding2 extends ForgetPasswordPinBinding implements IndexedClickListener.IndexedClickCallback, ItemClickWrapper.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout, includes single_line_loading_state, whose binding lands in
        // slot 5 of the ten-slot array. The ids below take slots 6 to 9, and slots 2 to 4 hold the
        // two PIN fields and the submit button.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"single_line_loading_state"}, new int[]{5}, new int[]{R.layout.single_line_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.forget_password_pin_text_input_layout, 8);
        sViewsWithIds.put(R.id.forget_password_pin_confirm_input_layout, 9);
    }

    public final SingleLineLoadingStateBindingBase loadingState;
    public final Re21Button submitButton;
    /**
     * Created in the constructor with id 2; onViewClick receives that id but does not use it.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * Created with id 1 and installed on pinEditText during the first binding; onItemClick ignores
     * the id.
     */
    public final EditTextListener pinEditorListener;
    // Two-way binding: writes the text of pinEditText back into the view model
    public InverseBindingListener pinTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pinEditText is paired with confirmInput in both directions: executeBindings fills it
            // from confirmInput, and this callback writes its text there. The text is dropped
            // while no view model or no confirmInput is set.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinEditText);
            ForgetPasswordPinViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelConfirmInput = viewModel.confirmInput;
                boolean viewModelConfirmInputJavaLangObjectNull = (viewModelConfirmInput) != (null);
                if (viewModelConfirmInputJavaLangObjectNull) {
                    viewModelConfirmInput.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way binding: writes the text of confirmPinEditText back into the view model
    public InverseBindingListener confirmPinTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // confirmPinEditText is paired with passwordInput in both directions, mirroring the
            // callback above.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPinEditText);
            ForgetPasswordPinViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPasswordInput = viewModel.passwordInput;
                boolean viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {
                    viewModelPasswordInput.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Stays -1 until the constructor's invalidateAll replaces it with the first-binding bit 0x20.
     */
    public long mDirtyFlags = -1L;

    public ForgetPasswordPinBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordPinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves observer slots 0 to 2 for the navigationEvent, confirmInput
        // and passwordInput LiveData that executeBindings registers.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[6]
                , (Re21TextInputLayout) bindings[9]
                , (Re21TextInputEditText) bindings[3]
                , (Re21TextInputEditText) bindings[2]
                , (Re21TextInputLayout) bindings[8]
                , (MaterialToolbar) bindings[7]
        );
        // Fails at construction if no DataBindingComponent was supplied, because executeBindings
        // calls mBindingComponent.a() and b().
        ensureBindingComponentIsNotNull(TextViewBindings.class);
        this.pinEditText.setTag(null);
        this.confirmPinEditText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingState = (SingleLineLoadingStateBindingBase) bindings[5];
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.submitButton = (Re21Button) bindings[4];
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        submitClickListener = new IndexedClickListener(this, 2);
        pinEditorListener = new ItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass re-reads
                // all sources and repeats the one-time view setup. The included loading state is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's executeBindings
        // flushes it through executeBindingsOn.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ForgetPasswordPinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read all three LiveData fields of the new model and
            // move their observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setResource(Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            // Bit 0x10 re-runs only the resource part: the loading child's resource and the submit
            // button's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 means the
        // whole value changed. Returning true tells the base class to schedule a rebind, and the
        // bit that was set picks which parts run.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationEvent((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmInput((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInput((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigationEvent(SingleLiveEvent ViewModelNavigationEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmInput(MutableLiveData ViewModelConfirmInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(MutableLiveData ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 navigation event, 0x2 confirm input, 0x4 password input,
    // 0x8 view model, 0x10 resource, 0x20 first binding
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during the pass
        // then sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordPinViewModel viewModel = mViewModel;
        Resource resource = mResource;
        String viewModelNavigationEventValue;
        String viewModelConfirmInputGet;
        String viewModelPasswordInputGet;

        // 0x2f covers the three LiveData bits plus the view-model and first-binding bits, so a
        // resource-only change (0x10) skips every LiveData read.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 means first binding, view model or navigation event. Re-registering slot 0
            // moves the observer to the current model's navigationEvent, or drops it when the
            // model is null.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData viewModelNavigationEvent;
                if (viewModel != null) {
                    viewModelNavigationEvent = viewModel.navigationEvent;
                } else {
                    viewModelNavigationEvent = null;
                }
                updateLiveDataRegistration(0, viewModelNavigationEvent);
                if (viewModelNavigationEvent != null) {
                    viewModelNavigationEventValue = (String) viewModelNavigationEvent.getValue();
                } else {
                    viewModelNavigationEventValue = null;
                }
            } else {
                viewModelNavigationEventValue = null;
            }
            // Example: a confirmInput change alone gives dirtyFlags 0x2. That value passes 0x2a
            // but not 0x29 or 0x2c, so only pinEditText is rewritten.
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData viewModelConfirmInput;
                if (viewModel != null) {
                    viewModelConfirmInput = viewModel.confirmInput;
                } else {
                    viewModelConfirmInput = null;
                }
                updateLiveDataRegistration(1, viewModelConfirmInput);
                if (viewModelConfirmInput != null) {
                    viewModelConfirmInputGet = (String) viewModelConfirmInput.getValue();
                } else {
                    viewModelConfirmInputGet = null;
                }
            } else {
                viewModelConfirmInputGet = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData viewModelPasswordInput;
                if (viewModel != null) {
                    viewModelPasswordInput = viewModel.passwordInput;
                } else {
                    viewModelPasswordInput = null;
                }
                updateLiveDataRegistration(2, viewModelPasswordInput);
                if (viewModelPasswordInput != null) {
                    viewModelPasswordInputGet = (String) viewModelPasswordInput.getValue();
                } else {
                    viewModelPasswordInputGet = null;
                }
            } else {
                viewModelPasswordInputGet = null;
            }
        } else {
            viewModelPasswordInputGet = null;
            viewModelNavigationEventValue = null;
            viewModelConfirmInputGet = null;
        }
        long resourceDirtyFlags = dirtyFlags & 0x30L;
        // 0x30 means resource or first binding. The submit button is shown unless the status is
        // LOADING. A null resource gives a null status, which counts as not loading, so the button
        // stays visible.
        boolean resourceNotLoading = resourceDirtyFlags != 0L ? (resource != null ? resource.getStatus() : null) != Status.LOADING : false;
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.pinEditText, viewModelConfirmInputGet);
        }
        // Runs only on the first pass: the listeners, watchers and title do not depend on data, so
        // later passes skip them.
        if ((dirtyFlags & 0x20L) != 0) {
            mBindingComponent.b().setEditTextListener(this.pinEditText, pinEditorListener);
            TextViewBindingAdapter.setTextWatcher(this.pinEditText, null, null, null, pinTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.confirmPinEditText, null, null, null, confirmPinTextCallback);
            this.loadingState.setPinTitle(getRoot().getResources().getString(R.string.label_saving_pin));
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.confirmPinEditText, viewModelPasswordInputGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The navigation event's current value, cast to String, becomes the child's button
            // text; it is null when the view model or the event is null.
            this.loadingState.setButtonText(viewModelNavigationEventValue);
        }
        if (resourceDirtyFlags != 0) {
            this.loadingState.setResource(resource);
            mBindingComponent.a().setVisible(this.submitButton, resourceNotLoading);
        }
        // Runs last so that the child applies the values set on it in this pass.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public final void onItemClick(int callbackArg_0) {
        // Reached from the PIN editor listener; with no view model set, the callback does nothing.
        ForgetPasswordPinViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.validatePasswords();
        }
    }

    @Override
    public final void onViewClick(int callbackArg_0, View callbackArg_1) {
        // Reached from the submit button; like onItemClick, it validates only when a view model is
        // set.
        ForgetPasswordPinViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.validatePasswords();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordPinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
