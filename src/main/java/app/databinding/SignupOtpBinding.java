/*
 * Binds the OTP signup screen to a SignupOtpViewModel, two Resources for sending and verifying, a
 * hint and a subtitle. Five LiveData fields of the view model are watched in observer slots 0 to
 * 4; a change arrives in onFieldChange, which sets a dirty bit. The next executeBindings then
 * pushes only the affected values into the title, the OTP input, the resend button and two
 * included loading-state bindings. Typing in the OTP input flows back into viewModel.otpSource
 * through otpTextWatcher. A resend click posts a Resend action on the view model.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ViewBindings;
import app.events.Event;
import app.events.SingleLiveEvent;
import app.listeners2.IndexedClickListener;
import app.signup2.SignupOtpAction;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class SignupOtpBinding extends SignupOtpBindingBase implements IndexedClickListener.IndexedClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The LinearLayout in slot 1 includes a single_line_loading_state
        // layout whose binding lands in slot 7 (loadingStateBottom), and the one in slot 3
        // includes another in slot 6 (loadingStateTop).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"single_line_loading_state"},
            new int[] {7},
            new int[] {R.layout.single_line_loading_state});
        sIncludes.setIncludes(3, 
            new String[] {"single_line_loading_state"},
            new int[] {6},
            new int[] {R.layout.single_line_loading_state});
        sViewsWithIds = new SparseIntArray();
        // The app bar, toolbar and input layout are found by id in slots 8 to 10; slots 0 to 5 are
        // the root, the two LinearLayouts, the OTP input, the title and the resend button.
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.signup_otp_text_input_layout, 10);
    }
    // views
    public final SingleLineLoadingStateBindingBase loadingStateBottom;
    /**
     * Both included bindings are driven from executeBindings here, which sets their variables and
     * then runs them.
     */
    public final SingleLineLoadingStateBindingBase loadingStateTop;
    @NonNull
    public final Re21TextView titleText;
    @NonNull
    public final Re21LinkButton resendButton;
    // listeners
    public final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public InverseBindingListener otpTextWatcher = new InverseBindingListener() {
        // Runs when the user edits the OTP input and copies its text into viewModel.otpSource;
        // with no view model or no otpSource, the typed text goes nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpSource
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            SignupOtpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpSource = viewModel.otpSource;
                if (viewModelOtpSource != null) {
                    viewModelOtpSource.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 timerText, 0x2 mutableCodeSource, 0x4 mutableCodeSink, 0x8 otpSource, 0x10
     * timerFinished, 0x20 verifyResource, 0x40 sendResource, 0x100 hint, 0x200 viewModel, 0x400
     * subtitle, 0x800 full invalidation. The constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    public SignupOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignupOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, one for each view model field watched in
        // executeBindings.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[8]
            , (Re21TextInputEditText) bindings[2]
            , (Re21TextInputLayout) bindings[10]
            , (MaterialToolbar) bindings[9]
            );
        // Throws if no binding component was supplied, since executeBindings calls through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingStateBottom = (SingleLineLoadingStateBindingBase) bindings[7];
        // Registering the include ties it to this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.loadingStateBottom);
        ((LinearLayout) bindings[3]).setTag(null);
        this.loadingStateTop = (SingleLineLoadingStateBindingBase) bindings[6];
        setContainedBinding(this.loadingStateTop);
        this.titleText = (Re21TextView) bindings[4];
        this.titleText.setTag(null);
        this.resendButton = (Re21LinkButton) bindings[5];
        this.resendButton.setTag(null);
        this.inputEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the full-invalidation bit, which every apply mask in
                // executeBindings includes; the includes are invalidated too so their own views
                // refresh in the same pass.
                mDirtyFlags = 2048L;
        }
        loadingStateTop.invalidateAll();
        loadingStateBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs them.
        if (loadingStateTop.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSendResource(@Nullable Resource SendResource) {
        this.sendResource = SendResource;
        synchronized(this) {
            // 0x40 falls in the 0x840 mask, so the next pass updates only the bottom include's
            // resource and the input's enabled state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignupOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 falls in every LiveData mask, so a new view model makes the next pass re-read
            // and re-register all five fields, replacing observers on the previous model's
            // LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVerifyResource(@Nullable Resource VerifyResource) {
        this.verifyResource = VerifyResource;
        synchronized(this) {
            // 0x20 drives the top include's resource and the resend button's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized(this) {
            // The hint becomes the top include's button text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Stored in inputText; executeBindings reads that field as the subtitle and passes it to
        // the bottom include's button text.
        this.inputText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner; without one, LiveData they bind would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        loadingStateTop.setLifecycleOwner(lifecycleOwner);
        loadingStateBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMutableCodeSource((SingleLiveEvent<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMutableCodeSink((SingleLiveEvent<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpSource((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimerFinished((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(LiveData<String> ViewModelTimerText, int fieldId) {
        // LiveData changes report BR._all; any other field id is ignored and returns false.
        if (fieldId == io.re21.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableCodeSource(SingleLiveEvent<String> ViewModelMutableCodeSource, int fieldId) {
        if (fieldId == io.re21.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableCodeSink(SingleLiveEvent<String> ViewModelMutableCodeSink, int fieldId) {
        if (fieldId == io.re21.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpSource(MutableLiveData<String> ViewModelOtpSource, int fieldId) {
        if (fieldId == io.re21.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerFinished(MutableLiveData<Boolean> ViewModelTimerFinished, int fieldId) {
        if (fieldId == io.re21.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        // Fields are copied into locals once, so a single pass works from one consistent set of
        // values.
        Resource verifyResource = this.verifyResource;
        Resource sendResource = this.sendResource;
        String hint = this.hint;
        SignupOtpViewModel viewModel = mViewModel;
        String subtitle = this.inputText;
        long verifyResourceDirty = dirtyFlags & 0x820L;
        // A null resource or a null status counts as not loading. Example: with 0x20 set and a
        // status of LOADING the result is false, and resend is hidden while verification runs;
        // SUCCESS gives true.
        boolean verifyResourceNotLoading = verifyResourceDirty != 0
                && (verifyResource != null ? verifyResource.getStatus() : null) != Status.LOADING;
        long sendResourceDirty = dirtyFlags & 0x840L;
        // Same test for sendResource; the result sets the OTP input's enabled state, so typing is
        // disabled while a code is being sent.
        boolean sendResourceNotLoading = sendResourceDirty != 0
                && (sendResource != null ? sendResource.getStatus() : null) != Status.LOADING;
        long hintDirty = dirtyFlags & 0x900L;
        String viewModelOtpSourceGetValue;
        String viewModelMutableCodeSinkGetValue;
        String viewModelMutableCodeSourceGetValue;
        String viewModelTimerTextGetValue;
        boolean viewModelTimerFinishedGetValue;

        // read the view model's live data only when the view model or one of them changed
        if ((dirtyFlags & 0xa1fL) != 0) {
            // Example: timerText posts and sets 0x1, which passes the outer 0xa1f test; only this
            // 0xa01 branch matches, so only titleText is re-read and updated, while the other
            // locals keep defaults that their apply masks never use.
            if ((dirtyFlags & 0xa01L) != 0) {
                LiveData<String> viewModelTimerText = null;
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.timerText;
                }
                // Observes the current LiveData in slot 0, replacing any earlier registration;
                // with null the slot is left without an observer.
                updateLiveDataRegistration(0, viewModelTimerText);
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                } else {
                    viewModelTimerTextGetValue = null;
                }
            } else {
                viewModelTimerTextGetValue = null;
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                SingleLiveEvent<String> viewModelMutableCodeSource = null;
                if (viewModel != null) {
                    // read viewModel.mutableCodeSource
                    viewModelMutableCodeSource = viewModel.mutableCodeSource;
                }
                updateLiveDataRegistration(1, viewModelMutableCodeSource);
                if (viewModelMutableCodeSource != null) {
                    // read viewModel.mutableCodeSource.getValue()
                    viewModelMutableCodeSourceGetValue = viewModelMutableCodeSource.getValue();
                } else {
                    viewModelMutableCodeSourceGetValue = null;
                }
            } else {
                viewModelMutableCodeSourceGetValue = null;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                SingleLiveEvent<String> viewModelMutableCodeSink = null;
                if (viewModel != null) {
                    // read viewModel.mutableCodeSink
                    viewModelMutableCodeSink = viewModel.mutableCodeSink;
                }
                updateLiveDataRegistration(2, viewModelMutableCodeSink);
                if (viewModelMutableCodeSink != null) {
                    // read viewModel.mutableCodeSink.getValue()
                    viewModelMutableCodeSinkGetValue = viewModelMutableCodeSink.getValue();
                } else {
                    viewModelMutableCodeSinkGetValue = null;
                }
            } else {
                viewModelMutableCodeSinkGetValue = null;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                MutableLiveData<String> viewModelOtpSource = null;
                if (viewModel != null) {
                    // read viewModel.otpSource
                    viewModelOtpSource = viewModel.otpSource;
                }
                updateLiveDataRegistration(3, viewModelOtpSource);
                if (viewModelOtpSource != null) {
                    // read viewModel.otpSource.getValue()
                    viewModelOtpSourceGetValue = viewModelOtpSource.getValue();
                } else {
                    viewModelOtpSourceGetValue = null;
                }
            } else {
                viewModelOtpSourceGetValue = null;
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                MutableLiveData<Boolean> viewModelTimerFinished = null;
                if (viewModel != null) {
                    // read viewModel.timerFinished
                    viewModelTimerFinished = viewModel.timerFinished;
                }
                updateLiveDataRegistration(4, viewModelTimerFinished);
                // safeUnbox turns a null value into false, so resend stays disabled until
                // timerFinished holds true.
                viewModelTimerFinishedGetValue = ViewDataBinding.safeUnbox(
                        viewModelTimerFinished != null ? viewModelTimerFinished.getValue() : null);
            } else {
                viewModelTimerFinishedGetValue = false;
            }
        } else {
            // These are defaults only; every apply step below needs one of the bits this branch
            // excludes.
            viewModelMutableCodeSinkGetValue = null;
            viewModelTimerTextGetValue = null;
            viewModelTimerFinishedGetValue = false;
            viewModelMutableCodeSourceGetValue = null;
            viewModelOtpSourceGetValue = null;
        }
        // 0xc00 covers setSubtitle and full invalidation.
        long subtitleDirty = dirtyFlags & 0xc00L;
        if ((dirtyFlags & 0xa04L) != 0) {
            // The code sink value becomes the bottom include's title.
            this.loadingStateBottom.setPinTitle(viewModelMutableCodeSinkGetValue);
        }
        if (subtitleDirty != 0) {
            this.loadingStateBottom.setButtonText(subtitle);
        }
        if (sendResourceDirty != 0) {
            this.loadingStateBottom.setResource(sendResource);
            this.inputEditText.setEnabled(sendResourceNotLoading);
        }
        // The code source value becomes the top include's title.
        if ((dirtyFlags & 0xa02L) != 0) {
            this.loadingStateTop.setPinTitle(viewModelMutableCodeSourceGetValue);
        }
        if (hintDirty != 0) {
            this.loadingStateTop.setButtonText(hint);
        }
        if (verifyResourceDirty != 0) {
            this.loadingStateTop.setResource(verifyResource);
            // Passes whether verification is not loading as the resend button's visibility.
            this.mBindingComponent.a().setVisible(this.resendButton, verifyResourceNotLoading);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.resendButton.setEnabled(viewModelTimerFinishedGetValue);
        }
        // The click listener and text watcher are installed only on full invalidation, which
        // happens once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x800L) != 0) {
            this.resendButton.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otpTextWatcher);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // TextViewBindingAdapter.setText leaves unchanged text alone, so echoing back the
            // otpSource value the user just typed does not rewrite the field.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelOtpSourceGetValue);
        }
        // The includes are bound last so the variables just set on them take effect in this same
        // pass.
        executeBindingsOn(this.loadingStateTop);
        executeBindingsOn(this.loadingStateBottom);
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SignupOtpViewModel viewModel = mViewModel;
        // Only the resend button has a listener, so sourceId is not checked; with no view model,
        // the click is dropped.
        if (viewModel != null) {
            viewModel.mutableResult.setValue(new Event<>(SignupOtpAction.Resend.INSTANCE));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Five variables are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignupOtpViewModel) variable);
        } else if (BR.sendResource == variableId) {
            setSendResource((Resource) variable);
        } else if (BR.verifyResource == variableId) {
            setVerifyResource((Resource) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
