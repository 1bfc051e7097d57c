/*
 * Binds a PIN entry screen, with two text fields and a submit button, to an AlriTecViewModel whose
 * pin and confirmPin are MutableLiveData strings. The view model setter and the LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits and pushes only the affected values into the fields. Typing flows the other way
 * through pinTextWatcher and confirmPinTextWatcher, which copy the field text into the LiveData.
 * The button click and mCallback4 both end in viewModel.submit(), and nothing reaches the view
 * model until one is set through setViewModel or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.TextViewBindings;
import widgets.EditTextListener;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.pin.AlriTecViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.BR;

public class AlriTecBinding2 extends AlriTecBinding implements IndexedClickListener.IndexedClickCallback, ItemClickWrapper.ItemClickHandler {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 4 to 7 of the array
     * that mapBindings fills. Slots 0 to 3 hold the root, the two text inputs and the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.signup_pin_text_input_layout, 6);
        sViewsWithIds.put(R.id.signup_pin_confirm_input_layout, 7);
    }
    public final Re21Button submitButton;
    public final View.OnClickListener mCallback3;
    public final EditTextListener mCallback4;

    public AlriTecBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the highest index used is 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AlriTecBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields, matching local field ids 0 and 1 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (Re21TextInputLayout) bindings[7]
            , (Re21TextInputEditText) bindings[2]
            , (Re21TextInputLayout) bindings[6]
            , (Re21TextInputEditText) bindings[1]
            , (MaterialToolbar) bindings[5]
            );
        // Throws if no DataBindingComponent was supplied, because executeBindings calls
        // mBindingComponent on its first pass.
        this.ensureBindingComponentIsNotNull(TextViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.submitButton = (Re21Button) bindings[3];
        this.submitButton.setTag(null);
        this.pinInput.setTag(null);
        this.confirmPinInput.setTag(null);
        // Stores this instance on the root so a later lookup of the binding for this view finds it
        // instead of building another.
        root.setTag(R.id.dataBinding, this);
        // The numbers 2 and 1 are source ids handed back to the callbacks, and both callbacks
        // ignore them.
        this.mCallback3 = new IndexedClickListener(this, 2);
        this.mCallback4 = new ItemClickWrapper(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // both fields.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 pin changed, 0x2 confirmPin changed, 0x4 view model replaced, 0x8 full
                // refresh. Only 0x8 is set here, but the masks 0xd and 0xe both include it, so
                // every block runs.
                this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AlriTecViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model means new LiveData sources; 0x4 is in both 0xd and 0xe, so both are
            // re-registered and reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for pin, 1 for
        // confirmPin. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPin((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(MutableLiveData<String> ViewModelPin, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change a LiveData reports, marks pin dirty.
            // Returning true requests a rebind; false ignores the event.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPin(MutableLiveData<String> ViewModelConfirmPin, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPinGetValue = null;
        String viewModelConfirmPinGetValue = null;
        AlriTecViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPin = null;
        MutableLiveData<String> viewModelConfirmPin = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means pin changed, view model replaced or full refresh. Example: after
                // setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so pin is read again.
                if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.pin;
                }
                // Observes the current pin LiveData in slot 0 and drops any earlier observation;
                // with no view model it only unregisters.
                updateLiveDataRegistration(0, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            // 0xe mirrors 0xd for confirmPin: its own bit 0x2, plus view model replaced and full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPin
                    viewModelConfirmPin = viewModel.confirmPin;
                }
                updateLiveDataRegistration(1, viewModelConfirmPin);


                if (viewModelConfirmPin != null) {
                    // read viewModel.confirmPin.getValue()
                    viewModelConfirmPinGetValue = viewModelConfirmPin.getValue();
                }
            }
        }
        // Listeners and watchers are attached only on a full refresh, since the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
                this.submitButton.setOnClickListener(this.mCallback3);
                // mCallback4 wraps this binding, whose onItemClick submits; the component's
                // edit-text adapter attaches it to the PIN field.
                mBindingComponent.getEditTextBindings().setEditTextListener(this.pinInput, this.mCallback4);
            // Two-way binding: after a text change the watcher's onChange copies the field text
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, this.pinTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPinInput, null, null, null, this.confirmPinTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves the field alone when the text already matches, so a value that just
            // came from typing does not loop back through the watcher.
            TextViewBindingAdapter.setText(this.pinInput, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.confirmPinInput, viewModelConfirmPinGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        AlriTecViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = viewModel != null;
        // sourceId is not checked, so either callback submits; with no view model the event is
        // dropped.
        if(viewModelNotNull) {


            viewModel.submit();
        }
    }
    /**
     * Reached through mCallback3 on the submit button, and does the same as onItemClick.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AlriTecViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = viewModel != null;
        if(viewModelNotNull) {


            viewModel.submit();
        }
    }
    // writes the text of pinInput back to viewModel.pin
    public InverseBindingListener pinTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            AlriTecViewModel viewModel = mViewModel;
            // viewModel.pin
            MutableLiveData<String> viewModelPin = null;
            // viewModel != null
            viewModelNotNull = viewModel != null;
            // TextViewBindingAdapter.getTextString(pinInput)
            String viewModelPinTextString = null;
            viewModelPinTextString = TextViewBindingAdapter.getTextString(AlriTecBinding2.this.pinInput);
            // viewModel.pin != null
            boolean viewModelPinNotNull = false;
            if(viewModelNotNull) {



                // read viewModel.pin
                viewModelPin = viewModel.pin;


                // read viewModel.pin != null
                viewModelPinNotNull = viewModelPin != null;
                if(viewModelPinNotNull) {


                    // Setting the value fires onFieldChange for slot 0, which schedules a rebind;
                    // setText then finds the same text and does nothing.
                    viewModelPin.setValue(viewModelPinTextString);
                }
            }
        }
    };
    // writes the text of confirmPinInput back to viewModel.confirmPin
    public InverseBindingListener confirmPinTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            AlriTecViewModel viewModel = mViewModel;
            // viewModel.confirmPin
            MutableLiveData<String> viewModelConfirmPin = null;
            // viewModel != null
            viewModelNotNull = viewModel != null;
            // TextViewBindingAdapter.getTextString(confirmPinInput)
            String viewModelConfirmPinTextString = null;
            viewModelConfirmPinTextString = TextViewBindingAdapter.getTextString(AlriTecBinding2.this.confirmPinInput);
            // viewModel.confirmPin != null
            boolean viewModelConfirmPinNotNull = false;
            if(viewModelNotNull) {



                // read viewModel.confirmPin
                viewModelConfirmPin = viewModel.confirmPin;


                // read viewModel.confirmPin != null
                viewModelConfirmPinNotNull = viewModelConfirmPin != null;
                if(viewModelConfirmPinNotNull) {


                    // Same round trip as pin, through slot 1 and bit 0x2.
                    viewModelConfirmPin.setValue(viewModelConfirmPinTextString);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id, so a caller can tell that any other variable was
        // not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((AlriTecViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
