/*
 * Drives the forgot-password OTP screen. It watches five LiveData fields of the view model plus
 * the otpCode and resource variables, and pushes their values into the OTP text field, a timer
 * label, a link button and three included loading-state bindings. Each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then recomputes only the expressions whose
 * mask overlaps the saved bits, and runs the included bindings last. Typed text flows back through
 * an inverse listener, and a tap on the link button posts a resend event to the view model.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindings;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import otpflow.OtpUiState;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class ForgetPasswordOtpBinding2 extends ForgetPasswordOtpBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Describes the included single_line_loading_state layouts: two sit inside the view at slot 1
     * and fill slots 7 and 8, and one sits inside slot 3 and fills slot 6. The 12 passed here and
     * to mapBindings is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 9 to 11 hold views located by id. Every slot number must stay below the 12 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public final Re21TextView mboundView2;
    /**
     * Click listener for the link button. It is created with index 1, routed to onViewClick, and
     * attached only on the invalidate-all pass.
     */
    public final View.OnClickListener mCallback1;
    // Writes the text typed into the OTP field back into the view model
    public InverseBindingListener otpTextinputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String timerText = TextViewBindingAdapter.getTextString(otpTextinput);
            ForgetPasswordOtpViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelTimerTextJavaLangObjectNull = false;
            MutableLiveData<String> viewModelTimerText = null;

            // If the view model or its timerTextObserverSource is null, the typed text is dropped
            // instead of raising an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTimerText = viewModel.timerTextObserverSource;
                viewModelTimerTextJavaLangObjectNull = (viewModelTimerText) != (null);
                if (viewModelTimerTextJavaLangObjectNull) {
                    // When this LiveData is registered as local field 3, the write marks bit 0x8,
                    // and the next rebind writes the same text back into the field.
                    viewModelTimerText.setValue(timerText);
                }
            }
        }
    };
    public final Re21LinkButton mboundView5;
    public final SingleLineLoadingStateBindingBase mboundView3;
    public final SingleLineLoadingStateBindingBase mboundView6;
    public final SingleLineLoadingStateBindingBase mboundView7;

    /**
     * Bits: 0x1 timerText, 0x2 verifyEvent, 0x4 resendEvent, 0x8 timerTextObserverSource, 0x10
     * timerFinishedMutable, 0x20 otpCode, 0x80 viewModel, 0x100 resource, 0x400 invalidate all.
     * The starting value of -1 sets every bit and lasts only until the constructor's invalidateAll
     * replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1,
                new String[] {"single_line_loading_state", "single_line_loading_state"},
                new int[] {7, 8},
                new int[] {R.layout.single_line_loading_state, R.layout.single_line_loading_state});
        sIncludes.setIncludes(
                3,
                new String[] {"single_line_loading_state"},
                new int[] {6},
                new int[] {R.layout.single_line_loading_state});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.signup_otp_text_input_layout, 11);
    }

    public ForgetPasswordOtpBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordOtpBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                5,
                (AppBarLayout) bindings[9],
                (Re21TextInputEditText) bindings[2],
                (Re21TextInputLayout) bindings[11],
                (MaterialToolbar) bindings[10]);
        // executeBindings calls through mBindingComponent, so construction checks here that a
        // binding component is present.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView3 = (( SingleLineLoadingStateBindingBase) bindings[7]);
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView7 = (( SingleLineLoadingStateBindingBase) bindings[8]);
        if (this.mboundView7 != null) {
            setContainedBinding(this.mboundView7);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        this.mboundView6 = (( SingleLineLoadingStateBindingBase) bindings[6]);
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        this.mboundView2 = (( Re21TextView) bindings[4]);
        this.mboundView2.setTag(null);
        this.mboundView5 = (( Re21LinkButton) bindings[5]);
        this.mboundView5.setTag(null);
        this.otpTextinput.setTag(null);
        // Registers this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Index 1 comes back as the id argument of onViewClick, which does not inspect it.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClick(int id, android.view.View view) {
        // Posts a one-shot Resend event on the view model's otpResult. A tap made before any view
        // model is set does nothing.
        ForgetPasswordOtpViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.otpResult.setValue(new Event<>(OtpUiState.Resend.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another rebind, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timerTextGetValue = null;
        String timerText = null;
        String verifyEventGetValue = null;
        String resendEventGetValue = null;
        String otpCode = mOtpCode;
        ForgetPasswordOtpViewModel viewModel = mViewModel;
        Resource resource = mResource;
        boolean buttonEnabledViewModelTimerFinishedGetValueViewModelTimerFinishedGetValueGetValue = false;
        // 0x49f is the union of the five LiveData masks below. Each mask combines its own change
        // bit with 0x80 (view model replaced) and 0x400 (invalidate all). For example, after
        // setViewModel the saved flags are 0x80, which overlaps every mask, so all five sources
        // are re-registered and re-read.
        if ((dirtyFlags & 0x49fL) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                LiveData<String> viewModelTimerText = null;
                if (viewModel != null) {
                    viewModelTimerText = viewModel.timerText;
                }
                // Local field id 0 must match case 0 in onFieldChange. Re-registering moves the
                // observer to the current LiveData. When the view model is null, nothing is
                // observed and the value read is null.
                updateLiveDataRegistration(0, viewModelTimerText);
                timerText = (viewModelTimerText != null) ? viewModelTimerText.getValue() : null;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                LiveData<String> verifyEvent = null;
                if (viewModel != null) {
                    verifyEvent = viewModel.verifyEvent;
                }
                updateLiveDataRegistration(1, verifyEvent);
                verifyEventGetValue = (verifyEvent != null) ? verifyEvent.getValue() : null;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                LiveData<String> viewModelResendEvent = null;
                if (viewModel != null) {
                    viewModelResendEvent = viewModel.resendEvent;
                }
                updateLiveDataRegistration(2, viewModelResendEvent);
                resendEventGetValue = (viewModelResendEvent != null) ? viewModelResendEvent.getValue() : null;
            }
            if ((dirtyFlags & 0x488L) != 0) {
                MutableLiveData<String> viewModelTimerTextObserverSource = null;
                if (viewModel != null) {
                    viewModelTimerTextObserverSource = viewModel.timerTextObserverSource;
                }
                updateLiveDataRegistration(3, viewModelTimerTextObserverSource);
                timerTextGetValue = (viewModelTimerTextObserverSource != null) ? viewModelTimerTextObserverSource.getValue() : null;
            }
            if ((dirtyFlags & 0x490L) != 0) {
                MutableLiveData<Boolean> viewModelTimerFinished = null;
                if (viewModel != null) {
                    viewModelTimerFinished = viewModel.timerFinishedMutable;
                }
                updateLiveDataRegistration(4, viewModelTimerFinished);
                Boolean viewModelTimerFinishedGetValue = (viewModelTimerFinished != null) ? viewModelTimerFinished.getValue() : null;
                // safeUnbox turns a null Boolean into false, so the resend button stays disabled
                // until timerFinishedMutable holds true.
                buttonEnabledViewModelTimerFinishedGetValueViewModelTimerFinishedGetValueGetValue = ViewDataBinding.safeUnbox(viewModelTimerFinishedGetValue);
            }
        }
        boolean buttonEnabledResourceResourceGetStatusStatusLoading = false;
        if ((dirtyFlags & 0x500L) != 0) {
            Status resourceGetStatus = null;
            boolean resourceJavaLangObjectNull = (resource) != (null);
            if (resourceJavaLangObjectNull) {
                resourceGetStatus = resource.getStatus();
            }
            // The OTP input is enabled for every status except LOADING. That includes a null
            // resource, since a null status is not LOADING.
            boolean resourceGetStatusStatusLoading = (resourceGetStatus) != (Status.LOADING);

            buttonEnabledResourceResourceGetStatusStatusLoading = resourceGetStatusStatusLoading;
        }
        boolean progressVisibilityResourceGetStatusStatusLoading = false;
        if ((dirtyFlags & 0x600L) != 0) {
            progressVisibilityResourceGetStatusStatusLoading = Status.LOADING != null;
        }
        // Each view write below uses the same mask that computed its value. A value still at its
        // null default is therefore never written to a view.
        if ((dirtyFlags & 0x484L) != 0) {
            this.mboundView3.setPinTitle(resendEventGetValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView3.setButtonText(null);
            this.mboundView6.setButtonText(null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView3.setResource(null);
            this.mboundView6.setResource(null);
            this.mBindingComponent.a().setVisible(this.mboundView5, progressVisibilityResourceGetStatusStatusLoading);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.mboundView7.setPinTitle(verifyEventGetValue);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // otpCode is read on every pass but written only when bit 0x20 or 0x400 is set.
            this.mboundView7.setButtonText(otpCode);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView7.setResource(resource);
            this.otpTextinput.setEnabled(buttonEnabledResourceResourceGetStatusStatusLoading);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, timerText);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.mboundView5.setEnabled(buttonEnabledViewModelTimerFinishedGetValueViewModelTimerFinishedGetValueGetValue);
        }
        // Listeners are attached only on the invalidate-all pass and stay in place on later
        // passes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            // Passes the inverse listener as the text-attribute callback of the OTP field. The
            // three nulls mean no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.otpTextinput, null, null, null, otpTextinputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // This value is what the inverse listener stored, so typed text returns here. The
            // adapter's setText skips text that has not changed, which keeps that round trip from
            // looping.
            TextViewBindingAdapter.setText(this.otpTextinput, timerTextGetValue);
        }
        // The included bindings run after this binding's own writes, which also applies the values
        // set on them above.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView7);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding, or any of its three included bindings, still has dirty flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x400 instead of OR-ing it in. 0x400 lies inside every mask
            // in executeBindings, so the next pass recomputes everything. The included bindings
            // are invalidated as well, before the rebind is requested.
            mDirtyFlags = 0x400L;
        }
        mboundView6.invalidateAll();
        mboundView3.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number passed to updateLiveDataRegistration. Returning true tells
        // the library that the change needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResendEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimerTextObserverSource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimerFinishedMutable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelVerifyEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelResendEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerTextObserverSource(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimerTextObserverSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerFinishedMutable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerFinishedMutable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOtpCode(@Nullable String OtpCode) {
        this.mOtpCode = OtpCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The field is stored before its bit is set under the lock, then observers are notified
        // and a rebind is requested. The other two setters follow the same order with their own
        // bits.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ForgetPasswordOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so the caller can detect the
        // mismatch. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.otpCode == variableId) {
            setOtpCode((String) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordOtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
