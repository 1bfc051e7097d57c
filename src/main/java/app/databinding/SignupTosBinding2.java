/*
 * Binds the sign-up terms screen. The check box is two-way bound to the view model's termsChecked
 * LiveData, the submit button is enabled only while that value is true, and a tap on the button
 * posts an Accept event. The constructor maps seven slots, keeps the check box and button from
 * slots 1 and 2, creates the click callback and calls invalidateAll. A change to termsChecked, a
 * new view model or a full invalidation each set a bit in mDirtyFlags. executeBindings reads those
 * bits once to update the views, and attaches the listeners on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import app.tos.TosUiState;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.tos.SignupTosViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21CheckBox;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.Re21WebView;
import io.re21.coach.BR;

public class SignupTosBinding2 extends SignupTosBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Ids cover slots 3 to 6. Slots 1 and 2 are the check box and submit button, and slot 0 is the
     * root, so seven slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created with index 1 and routed to onViewClick. It is attached to the submit button on the
     * invalidate-all pass.
     */
    public final View.OnClickListener mCallback3;
    // Writes the check box state back into the view model
    public InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelTermsCheckedValue = termsCheckBox.isChecked();
            SignupTosViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelTermsCheckedJavaLangObjectNull = false;
            MutableLiveData<Boolean> viewModelTermsChecked = null;

            // If the view model or termsChecked is null, the tick is dropped, so ticking the box
            // before a view model is set changes no state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTermsChecked = viewModel.termsChecked;
                viewModelTermsCheckedJavaLangObjectNull = (viewModelTermsChecked) != (null);
                if (viewModelTermsCheckedJavaLangObjectNull) {
                    // When termsChecked is registered as local field 0, this write marks bit 0x1.
                    // The next rebind re-reads the value, which then matches the box.
                    viewModelTermsChecked.setValue(viewModelTermsCheckedValue);
                }
            }
        }
    };
    public final Re21CheckBox termsCheckBox;
    /**
     * Bits: 0x1 termsChecked changed, 0x2 view model replaced, 0x4 invalidate all. The starting
     * value of -1 lasts only until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public final Re21Button submitButton;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }

    public SignupTosBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SignupTosBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. It must cover id 0, the only id passed to
        // updateLiveDataRegistration.
        super(
                bindingComponent,
                root,
                1,
                (AppBarLayout)
                        bindings[3],
                (LinearProgressIndicator)
                        bindings[5],
                (Re21Toolbar)
                        bindings[4],
                (Re21WebView)
                        bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.termsCheckBox = (( Re21CheckBox) bindings[1]);

        this.termsCheckBox.setTag(null);
        this.submitButton = (( Re21Button) bindings[2]);

        this.submitButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Index 1 comes back as the id in onViewClick, which does not check it.
        mCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onViewClick(int id, android.view.View view) {
        // Posts a one-shot Accept event on the view model's acceptEvent. With no view model set,
        // the tap does nothing.
        SignupTosViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.acceptEvent.setValue(new Event<>(TosUiState.Accept.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTermsCheckedGetValue = false;
        SignupTosViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any of them re-registers the observer on the current
        // termsChecked and re-reads its value.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> viewModelTermsChecked = null;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTermsChecked = viewModel.termsChecked;
            }
            updateLiveDataRegistration(0, viewModelTermsChecked);
            Boolean viewModelTermsCheckedGetValue1 = (viewModelTermsChecked != null) ? viewModelTermsChecked.getValue() : null;
            // A null view model, a null LiveData and a null value all unbox to false. For example,
            // a new view model whose termsChecked holds null leaves the box unchecked and submit
            // disabled.
            viewModelTermsCheckedGetValue = ViewDataBinding.safeUnbox(viewModelTermsCheckedGetValue1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setChecked is skipped when the box already matches, so a value that came from the
            // box itself is not pushed back into it.
            if (this.termsCheckBox.isChecked() != viewModelTermsCheckedGetValue) {
                this.termsCheckBox.setChecked(viewModelTermsCheckedGetValue);
            }
            this.submitButton.setEnabled(viewModelTermsCheckedGetValue);
        }
        // Listeners are attached only on the invalidate-all pass and stay in place afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            if (termsCheckBoxandroidCheckedAttrChanged == null) {
                this.termsCheckBox.setOnCheckedChangeListener(null);
            } else {
                // Passes the inverse listener as the checked-attribute callback, so each tick
                // writes into termsChecked. No extra checked-change listener is supplied.
                CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckBoxandroidCheckedAttrChanged);
            }
            this.submitButton.setOnClickListener(mCallback3);
        }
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
        synchronized(this) {
            // Replaces any flags with 0x4, which lies inside 0x7, so the next pass updates the
            // views and also attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the termsChecked LiveData, is observed. Any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelTermsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignupTosViewModel ViewModel) {
        // After the view model is stored, bit 0x2 makes the next pass move the observer to this
        // view model's termsChecked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so callers can tell that the variable is
        // not declared here.
        if (BR.viewModel == variableId) {
            setViewModel((SignupTosViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
