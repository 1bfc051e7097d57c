/*
 * Binds a change-pin screen to a ChangePinViewModel and a Resource. The screen has three pin edit
 * texts, a submit button and an included loading-state view. Text binding runs both ways: inverse
 * listeners copy typed text into the view model's MutableLiveData, and executeBindings copies
 * LiveData values back into the fields. Setters and LiveData callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose mask overlaps them. A submit click validates the fields through the view model's error
 * sources and, when every check passes, posts a change-pin action carrying a
 * ChangePasswordPayload.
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

import changepin.ChangePinResult;
import app.binding2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.events.Event;
import app.events.SingleLiveEvent;
import app.listeners2.IndexedClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.validation.ValidationResult;
import io.re21.coach.R;
import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.coach.ui.setting.pin.ChangePinViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class ChangePinBinding2 extends ChangePinBinding
        implements IndexedClickListener.IndexedClickCallback {

    /**
     * Describes the one included layout: slot 6, held inside the LinearLayout at slot 1, is
     * inflated from single_line_loading_state and gets its own binding object.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 7 to 10, so mapBindings can
     * place them in the array.
     */
    private static final SparseIntArray ID_VIEW_MAP;
    private final View.OnClickListener submitClickListener;
    /**
     * Pending-change bits, as executeBindings reads them: 0x1 messages, 0x2 new pin, 0x4 confirm
     * pin, 0x8 current pin, 0x10 view model, 0x20 resource and 0x40 full refresh. Every access is
     * under synchronized(this), since setters and LiveData callbacks write it while
     * executeBindings reads and clears it.
     */
    private long dirtyFlags;
    /**
     * The listeners are created in the constructor but attached as text watchers only on a full
     * refresh.
     */
    private InverseBindingListener confirmNewPinListener;
    /**
     * Kept so that executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner can
     * forward their work to the included layout.
     */
    private final SingleLineLoadingStateBindingBase loadingStateBinding;
    private InverseBindingListener currentPinListener;
    private InverseBindingListener newPinListener;

    static {
        // Eleven slots, the same count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"single_line_loading_state"},
                new int[]{6}, new int[]{R.layout.single_line_loading_state});
        ID_VIEW_MAP = new SparseIntArray();
        ID_VIEW_MAP.put(R.id.toolbar, 7);
        ID_VIEW_MAP.put(R.id.current_pin_text_input_layout, 8);
        ID_VIEW_MAP.put(R.id.new_pin_text_input_layout, 9);
        ID_VIEW_MAP.put(R.id.confirm_new_pin_text_input_layout, 10);
    }

    /**
     * Taken from slot 5. Its click listener is installed on a full refresh, and its enabled state
     * follows the resource status.
     */
    private final Re21Button submitButton;

    public ChangePinBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an 11-entry array indexed by slot;
        // the private constructor casts its views out of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                INCLUDES, ID_VIEW_MAP));
    }

    private ChangePinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that executeBindings registers (0 to 3). The
        // casted views must follow the order of the parent constructor's parameters; slots 7 to 10
        // come from ID_VIEW_MAP.
        super(bindingComponent, root, 4, (Re21TextInputEditText) bindings[4],
                (Re21TextInputLayout) bindings[10],
                (Re21TextInputEditText) bindings[2],
                (Re21TextInputLayout) bindings[8],
                (Re21TextInputEditText) bindings[3],
                (Re21TextInputLayout) bindings[9],
                (Re21Toolbar) bindings[7]);
        // Each listener pushes one edit text into one view model field: confirmNewPinInput to
        // getConfirmNewPin, currentPinInput to getCurrentPin, newPinInput to getNewPin.
        // executeBindings writes back along the same pairs, so changing one side alone breaks the
        // round trip. Nothing is written while the view model is null.
        this.confirmNewPinListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String confirmNewPinInputValue = TextViewBindingAdapter.getTextString(confirmNewPinInput);
                ChangePinViewModel viewModel = ChangePinBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> confirmNewPin = viewModel.getConfirmNewPin();
                    if (confirmNewPin != null) {
                        (confirmNewPin).setValue(confirmNewPinInputValue);
                    }
                }
            }
        };
        this.currentPinListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String currentPinInputValue = TextViewBindingAdapter.getTextString(currentPinInput);
                ChangePinViewModel viewModel = ChangePinBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> currentPin = viewModel.getCurrentPin();
                    if (currentPin != null) {
                        (currentPin).setValue(currentPinInputValue);
                    }
                }
            }
        };
        this.newPinListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newPinInputValue = TextViewBindingAdapter.getTextString(newPinInput);
                ChangePinViewModel viewModel = ChangePinBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> newPin = viewModel.getNewPin();
                    if (newPin != null) {
                        (newPin).setValue(newPinInputValue);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        // Throws when no binding component was supplied, because executeBindings calls into it to
        // toggle the submit button.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the layout tags that mapBindings used to locate these views.
        this.confirmNewPinInput.setTag(null);
        this.currentPinInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The included layout's binding sits in slot 6; registering it as contained ties its
        // rebinds to this binding.
        this.loadingStateBinding = (SingleLineLoadingStateBindingBase) bindings[6];
        setContainedBinding(this.loadingStateBinding);
        this.submitButton = (Re21Button) bindings[5];
        this.submitButton.setTag(null);
        this.newPinInput.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new IndexedClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings fills every view and
        // attaches the watchers and the click listener.
        invalidateAll();
    }

    // Validates the three pin fields and, when all pass, emits a change pin action
    @Override
    public final void onViewClick(int viewId, View view) {
        // A click does nothing while no view model is set. The local copy keeps one instance for
        // the whole check.
        final ChangePinViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            boolean isValid;
            boolean currentPinValidation;
            // First phase: each field is tested for emptiness on its own. All three therefore get
            // a required error or a success event on one click, instead of stopping at the first
            // failure.
            String value = viewModel.getCurrentPin().getValue();
            if (value == null || value.length() == 0) {
                viewModel.getCurrentPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                currentPinValidation = false;
            } else {
                viewModel.getCurrentPinErrorSource().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                currentPinValidation = true;
            }
            // isValid starts from the current pin's result and is cleared by any later failure.
            isValid = currentPinValidation;
            boolean newPinValidation;
            value = viewModel.getNewPin().getValue();
            if (value == null || value.length() == 0) {
                viewModel.getNewPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                newPinValidation = false;
            } else {
                viewModel.getNewPinErrorSource().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                newPinValidation = true;
            }
            if (!newPinValidation) {
                isValid = false;
            }
            boolean confirmNewPinValidation;
            value = viewModel.getConfirmNewPin().getValue();
            if (value == null || value.length() == 0) {
                viewModel.getConfirmNewPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                confirmNewPinValidation = false;
            } else {
                viewModel.getConfirmNewPinErrorSource().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                confirmNewPinValidation = true;
            }
            if (!confirmNewPinValidation) {
                isValid = false;
            }
            // Example: current empty, new "1234", confirm "9999". Current gets the required error
            // and the other two get success. isValid is false, so the mismatch is never reported
            // on this click.
            ChangePasswordPayload payload = null;
            // Second phase, reached only when all three fields are filled. A mismatch marks both
            // new-pin fields. A match then requires exactly four characters, checked on the new
            // pin first and on the confirm pin only if the new pin passes.
            if (isValid) {
                boolean isPasswordMatch;
                if (!Intrinsics.areEqual(viewModel.getNewPin().getValue(), viewModel.getConfirmNewPin().getValue())) {
                    viewModel.getNewPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_passwords_do_not_match)));
                    viewModel.getConfirmNewPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_passwords_do_not_match)));
                    isPasswordMatch = false;
                } else {
                    ValidationResult.ValidationSuccess success = ValidationResult.ValidationSuccess.INSTANCE;
                    viewModel.getNewPinErrorSource().setValue(new Event<>(success));
                    viewModel.getConfirmNewPinErrorSource().setValue(new Event<>(success));
                    isPasswordMatch = true;
                }
                if (isPasswordMatch) {
                    boolean newPinValidation2;
                    String newPinValue = viewModel.getNewPin().getValue();
                    // Example: new and confirm are both "12345". They match, but length 5 is not
                    // 4, so the new pin gets the 4-digit error and the confirm pin keeps the
                    // success event from the match step.
                    if (newPinValue != null && newPinValue.length() == 4) {
                        viewModel.getNewPinErrorSource().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                        newPinValidation2 = true;
                    } else {
                        viewModel.getNewPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_passwords_must_be_4_digit)));
                        newPinValidation2 = false;
                    }
                    if (newPinValidation2) {
                        boolean confirmNewPinValidation2;
                        String confirmNewPinValue = viewModel.getConfirmNewPin().getValue();
                        if (confirmNewPinValue != null && confirmNewPinValue.length() == 4) {
                            viewModel.getConfirmNewPinErrorSource().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                            confirmNewPinValidation2 = true;
                        } else {
                            viewModel.getConfirmNewPinErrorSource().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_passwords_must_be_4_digit)));
                            confirmNewPinValidation2 = false;
                        }
                        if (confirmNewPinValidation2 && isValid) {
                            String str5 = viewModel.getCurrentPin().getValue();
                            // Null values are turned into empty strings before the payload is
                            // built.
                            String str = (str5 != null) ? str5 : "";
                            String str6 = viewModel.getNewPin().getValue();
                            String str1 = (str6 != null) ? str6 : "";
                            String str7 = viewModel.getConfirmNewPin().getValue();
                            String str2 = (str7 != null) ? str7 : "";
                            payload = new ChangePasswordPayload(str, str1, str2);
                        }
                    }
                }
            }
            // payload stays null when any check failed, so an action is posted only after every
            // check has passed.
            if (payload != null) {
                viewModel.getPinResultSource().setValue(new Event<>(new ChangePinResult.ChangePinAction(payload)));
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePinViewModel viewModel = this.viewModel;
        String newPinValue = null;
        Resource resource = this.resource;
        String currentPinViewData = null;
        String confirmNewPinValue = null;
        boolean isNotLoading = false;
        String pinTitle = null;

        // 0x5f covers 0x1 to 0x10 plus 0x40. Example: setViewModel leaves 0x10, which overlaps
        // 0x51, 0x52, 0x54 and 0x58, so all four LiveData are re-read; 0x10 & 0x60 is 0, so the
        // resource block is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<String> viewModelMessages = null;
                if (viewModel != null) {
                    viewModelMessages = viewModel.getMessages();
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when that is
                // null. Later value changes then reach onFieldChange with local field id 0.
                updateLiveDataRegistration(0, viewModelMessages);
                if (viewModelMessages != null) {
                    pinTitle = viewModelMessages.getValue();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<String> viewModelNewPin = null;
                if (viewModel != null) {
                    viewModelNewPin = viewModel.getNewPin();
                }
                updateLiveDataRegistration(1, viewModelNewPin);
                if (viewModelNewPin != null) {
                    newPinValue = viewModelNewPin.getValue();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<String> viewModelConfirmNewPin = null;
                if (viewModel != null) {
                    viewModelConfirmNewPin = viewModel.getConfirmNewPin();
                }
                updateLiveDataRegistration(2, viewModelConfirmNewPin);
                if (viewModelConfirmNewPin != null) {
                    confirmNewPinValue = viewModelConfirmNewPin.getValue();
                }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<String> viewModelCurrentPin = null;
                if (viewModel != null) {
                    viewModelCurrentPin = viewModel.getCurrentPin();
                }
                updateLiveDataRegistration(3, viewModelCurrentPin);
                if (viewModelCurrentPin != null) {
                    currentPinViewData = viewModelCurrentPin.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            Status resourceStatus = null;
            if (resource != null) {
                resourceStatus = resource.getStatus();
            }
            // A null resource gives a null status, which is not LOADING, so the submit button ends
            // up enabled.
            isNotLoading = (resourceStatus) != Status.LOADING;
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged. A
            // value that just came from the inverse listener therefore does not reset the text.
            TextViewBindingAdapter.setText(this.confirmNewPinInput, confirmNewPinValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only under 0x40, so watchers, the button text and the click listener are set
            // once per invalidateAll and not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.confirmNewPinInput, null, null, null, confirmNewPinListener);
            TextViewBindingAdapter.setTextWatcher(this.currentPinInput, null, null, null, currentPinListener);
            this.loadingStateBinding.setButtonText(getRoot().getResources().getString(R.string.label_processing));
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.newPinInput, null, null, null, newPinListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.currentPinInput, currentPinViewData);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.loadingStateBinding.setPinTitle(pinTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.loadingStateBinding.setResource(resource);
            // The submit button is enabled only while the resource is not loading.
            this.mBindingComponent.a().setEnabled(this.submitButton, isNotLoading);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.newPinInput, newPinValue);
        }
        // Runs the included layout's pending bindings after its variables were set above.
        executeBindingsOn(this.loadingStateBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot registered in executeBindings. Each handler accepts only fieldId
        // 0, ORs in one dirty bit and returns true so a rebind is scheduled. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessages((SingleLiveEvent) object, fieldId);
            case 1:
                return onChangeViewModelConfirmNewPin((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelNewPin((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelCurrentPin((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then the included layout, so a pending change in
        // either one reports the binding as dirty.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: the full-refresh bit alone is enough because every mask
            // in executeBindings contains 0x40.
            dirtyFlags = 0x40L;
        }
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelMessages(SingleLiveEvent<String> viewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmNewPin(MutableLiveData<String> viewModelConfirmNewPin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPin(MutableLiveData<String> viewModelNewPin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPin(MutableLiveData<String> viewModelCurrentPin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setResource(Resource Resource) {
        // The field is written before its bit is set, so the pass that sees 0x20 reads the new
        // resource.
        this.resource = Resource;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setViewModel(ChangePinViewModel viewModel) {
        // Only bit 0x10 is set here; the four LiveData blocks then re-read their values from this
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChangePinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
