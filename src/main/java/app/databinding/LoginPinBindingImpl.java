/*
 * Concrete binding for the PIN login screen: it observes the view model's pinEvent and pinText
 * LiveData and turns changes into UI updates. A long of dirty bits records what has changed, and
 * executeBindings pushes only the affected values: the PIN text, the loading-state title, the
 * enabled state of both buttons, and the resource passed to the included loading-state layout.
 * Text edits flow back into pinText through an inverse listener. Clicks reach the view model
 * through indexed click callbacks. Each setter and each LiveData change ORs in a flag and requests
 * a rebind, so several changes made before the next frame are applied in one pass.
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

import app.binding2.TextViewBindings;
import app.events.Event;
import widgets.EditTextListener;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;
import app.login.pin.LoginPinAction;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

/**
 * The binding acts as its own click target. Each listener created in the constructor calls back
 * here with a numeric id that says which view fired.
 */
public class LoginPinBindingImpl extends LoginPinBinding implements IndexedClickListener.IndexedClickCallback, ItemClickWrapper.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has nine binding slots. The view in slot 1 contains one include of
        // single_line_loading_state, whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"single_line_loading_state"}
            , new int[] {5}
            , new int[] {R.layout.single_line_loading_state});
        // These views are found by id rather than by binding tag, and go into slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.login_pin_text_input_layout, 8);
    }
    // views
    @NonNull
    public final SingleLineLoadingStateBindingBase pbLoadingState;
    @NonNull
    public final io.re21.coach.ui.widgets.Re21LinkButton mboundView4;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final EditTextListener pinChangeListener;
    @NonNull
    public final android.view.View.OnClickListener mCallback4;
    // writes the edited text back into viewModel.pinText
    public InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first, so the written value is the whole current content of the
            // field.
            String callbackArg0 = TextViewBindingAdapter.getTextString(inputEditText);
            // viewModel.pinText != null
            boolean viewModelPinTextJavaLangObjectNull = false;
            // viewModel.pinText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginPinViewModel viewModel = LoginPinBindingImpl.this.viewModel;

            // If viewModel or its pinText is null, the edit is dropped. Typing before setViewModel
            // is called therefore changes nothing in the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPinText = viewModel.pinText;

                viewModelPinTextJavaLangObjectNull = (viewModelPinText) != (null);
                if (viewModelPinTextJavaLangObjectNull) {
                    // Setting pinText fires onChangeViewModelPinText, which sets flag 0x2 and
                    // triggers a rebind. TextViewBindingAdapter.setText skips text that is already
                    // equal, which keeps this from looping.
                    viewModelPinText.setValue(callbackArg0);
                }
            }
        }
    };

    public LoginPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array from tagged views,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two LiveData registrations used in executeBindings: id 0 for
        // pinEvent and id 1 for pinText. The views come from slots 6, 3, 8, 2 and 7, in the order
        // the base constructor expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (io.re21.coach.ui.widgets.Re21Button) bindings[3]
            , (io.re21.coach.ui.widgets.Re21TextInputLayout) bindings[8]
            , (io.re21.coach.ui.widgets.Re21TextInputEditText) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // ensureBindingComponentIsNotNull throws if the component is null, because executeBindings
        // calls through mBindingComponent.
        ensureBindingComponentIsNotNull(TextViewBindings.class);
        // Clearing the tags removes the markers that were used only for mapping.
        this.button.setTag(null);
        this.inputEditText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView4 = (io.re21.coach.ui.widgets.Re21LinkButton) bindings[4];
        this.mboundView4.setTag(null);
        this.pbLoadingState = (SingleLineLoadingStateBindingBase) bindings[5];
        // Registers the included binding as a child, so it follows this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.pbLoadingState);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        this.pinChangeListener = new ItemClickWrapper(this, 1);
        mCallback4 = new IndexedClickListener(this, 2);
        // Sets flag 0x10 so the first executeBindings attaches all listeners and pushes all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because every mask tested in
                // executeBindings (0x15, 0x16, 0x18 and 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included loading-state binding too, so it also redraws completely.
        this.pbLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding.
        if (pbLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for pinEvent, 1 for
        // pinText. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinEvent((app.events.SingleLiveEvent<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeViewModelPinText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinEvent(app.events.SingleLiveEvent<java.lang.String> ViewModelPinEvent, int fieldId) {
        // A fieldId of 0 means the whole observed object changed. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pbLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            // Flag 0x8 marks the resource. Only the mask 0x18 reacts to it: it drives the enabled
            // states and the loading-state resource.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginPinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Flag 0x4 is part of both 0x15 and 0x16, so a new view model re-reads and
            // re-registers both pinEvent and pinText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinEventGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinText = null;
        java.lang.String viewModelPinTextGet = null;
        LoginPinViewModel viewModel = this.viewModel;
        boolean resourceStatusNotLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPinEvent = null;
        io.re21.coach.vo.Resource resource = this.resource;

        // For example, setViewModel alone leaves 0x4, and 0x4 & 0x15 = 0x4, so this block runs. A
        // resource change alone (0x8) gives 0x8 & 0x15 = 0, so it is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinEvent
                    viewModelPinEvent = viewModel.pinEvent;
                }
                // This runs even when the value is null, so any observer on a previous view
                // model's pinEvent is replaced or dropped.
                updateLiveDataRegistration(0, viewModelPinEvent);

                if (viewModelPinEvent != null) {
                    // read viewModel.pinEvent.getValue()
                    viewModelPinEventGet = viewModelPinEvent.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinText
                    viewModelPinText = viewModel.pinText;
                }
                // Same pattern as pinEvent, using registration id 1 so that changes arrive in
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelPinText);

                if (viewModelPinText != null) {
                    // read viewModel.pinText.getValue()
                    viewModelPinTextGet = viewModelPinText.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read resource.status != Status.LOADING
                resourceStatusNotLoading = (((resource == null) ? (null) : resource.getStatus()) != (Status.LOADING));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.a().setEnabled(this.button, resourceStatusNotLoading);
            this.pbLoadingState.setResource(resource);
            mBindingComponent.a().setEnabled(this.mboundView4, resourceStatusNotLoading);
        }
        // Listeners and the loading label are wired only on a full invalidate (0x10). Ordinary
        // value changes never re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(mCallback4);
            mBindingComponent.b().bindTextListener(this.inputEditText, pinChangeListener);
            // Only the after-change callback is supplied. It is the inverse listener that copies
            // the text into pinText.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextandroidTextAttrChanged);
            // The label is looked up from the root view's resources, so it follows the current
            // locale.
            this.pbLoadingState.setButtonText(getRoot().getResources().getString(R.string.label_logging_in));
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelPinTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.pbLoadingState.setPinTitle(viewModelPinEventGet);
        }
        // Runs the included binding after its resource and title are set, so it draws them in the
        // same frame.
        executeBindingsOn(pbLoadingState);
    }
    /**
     * The source id is ignored, so any item-click source submits the PIN when a view model is
     * present.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginPinViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPinSubmitted();
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginPinViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPinSubmitted();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The login request is wrapped in an Event before being posted on
                    // mLoginAction.
                    viewModel.mLoginAction.setValue(new Event<>(LoginPinAction.LoginRequested.INSTANCE));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.pinEvent
        0x2L: viewModel.pinText
        0x4L: viewModel
        0x8L: resource
        0x10L: all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than resource or viewModel, telling the caller
        // that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginPinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
