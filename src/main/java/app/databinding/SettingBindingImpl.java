/*
 * Binds the settings screen: four clickable rows, a notification switch two-way bound to the view
 * model's autoLogin LiveData, and five views whose visibility follows the loggedIn StateFlow.
 * Dirty bits are 1 for autoLogin, 2 for loggedIn, 4 for a new view model and 8 for full
 * invalidation. Observers and setViewModel only set bits and request a rebind, and executeBindings
 * does the view work. Row clicks go through four indexed listeners to onViewClick, which posts a
 * SettingAction into actionEvent, while switch changes flow back through switchCheckedListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding2.ViewBindings;
import app.listeners2.IndexedClickListener;
import kotlinx.coroutines.flow.StateFlow;
import app.events.Event;
import io.re21.coach.R;
import io.re21.coach.ui.setting.SettingViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import settings.ui.SettingAction;
import io.re21.coach.BR;

public class SettingBindingImpl extends SettingBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * The toolbar and scroll view have only ids and take slots 9 and 10; slots 0 to 8 hold the
     * root and the bound views.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout firstRow;
    public final Re21TextView firstRowTitle;
    public final LinearLayout secondRow;
    public final View firstDivider;
    public final LinearLayout thirdRow;
    public final View secondDivider;
    public final LinearLayout fourthRow;
    public final SwitchCompat notificationSwitch;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 9);
        viewIds.put(R.id.scroll_view, 10);
    }

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes autoLogin (a LiveData) and 1 observes loggedIn (a
        // StateFlow).
        super(bindingComponent, root, 2, (NestedScrollView) bindings[10], (Re21Toolbar) bindings[9]);
        this.dirtyFlags = -1L;
        // Fails at construction when no binding component was supplied, since executeBindings
        // calls setVisible through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.firstRow = (LinearLayout) bindings[1];
        this.firstRow.setTag(null);
        this.firstRowTitle = (Re21TextView) bindings[2];
        this.firstRowTitle.setTag(null);
        this.secondRow = (LinearLayout) bindings[3];
        this.secondRow.setTag(null);
        this.firstDivider = (View) bindings[4];
        this.firstDivider.setTag(null);
        this.thirdRow = (LinearLayout) bindings[5];
        this.thirdRow.setTag(null);
        this.secondDivider = (View) bindings[6];
        this.secondDivider.setTag(null);
        this.fourthRow = (LinearLayout) bindings[7];
        this.fourthRow.setTag(null);
        this.notificationSwitch = (SwitchCompat) bindings[8];
        this.notificationSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener id matches a row: 1 is firstRow, 2 secondRow, 3 thirdRow and 4 fourthRow,
        // as attached in executeBindings and switched on in onViewClick.
        this.mCallback7 = new IndexedClickListener(this, 4);
        this.mCallback5 = new IndexedClickListener(this, 2);
        this.mCallback6 = new IndexedClickListener(this, 3);
        this.mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 stays set after construction. It is in every mask, so the first pass
            // attaches the listeners and reads both values.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelAutoLoginJavaLangBooleanBooleanTrue = false;
        MutableLiveData<Boolean> viewModelAutoLogin = null;
        StateFlow<Boolean> viewModelLoggedIn = null;
        Boolean loggedIn1 = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;

        // This is effectively dirtyFlags & 13, that is 1 | 4 | 8: autoLogin is reread when it
        // changed, when the view model was replaced or when everything was invalidated.
        long dirtyFlagsAndViewModel = (dirtyFlags & 15) != 0 ? dirtyFlags & 13 : 0;
        if (dirtyFlagsAndViewModel != 0) {
            viewModelAutoLogin = viewModel != null ? viewModel.autoLogin : null;

            // Slot 0 now observes this view model's autoLogin and drops the previous one; its
            // changes set bit 1 via onFieldChange.
            this.updateLiveDataRegistration(0, viewModelAutoLogin);
            Boolean javaLangBooleanViewModelAutoLogin = null;


            if (viewModelAutoLogin != null) {
                javaLangBooleanViewModelAutoLogin = viewModelAutoLogin.getValue();
            }
            // A missing view model, LiveData or value all count as false, so the switch is then
            // unchecked.
            viewModelAutoLoginJavaLangBooleanBooleanTrue = javaLangBooleanViewModelAutoLogin != null ? javaLangBooleanViewModelAutoLogin.booleanValue() : false;
        }
        // 14 is 2 | 4 | 8, so a change to autoLogin alone (bit 1) does not touch the loggedIn
        // views.
        long dirtyFlagsAndViewModel1 = (dirtyFlags & 14) != 0 ? dirtyFlags & 14 : 0;
        if (dirtyFlagsAndViewModel1 != 0) {
            viewModelLoggedIn = viewModel != null ? viewModel.loggedIn : null;

            // Observes the StateFlow in slot 1, replacing the previous one; new values set bit 2
            // through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoggedIn);


            if (viewModelLoggedIn != null) {
                // loggedIn1 stays null without a view model or flow, and that null goes to
                // setVisible for all five views.
                loggedIn1 = viewModelLoggedIn.getValue();
            }
        }

        // Listeners are attached only on full invalidation. Clicks read the view model when they
        // happen, so a later setViewModel needs no reattachment.
        if ((8 & dirtyFlags) != 0) {
            this.firstRow.setOnClickListener(this.mCallback4);
            this.secondRow.setOnClickListener(this.mCallback5);
            this.thirdRow.setOnClickListener(this.mCallback6);
            this.fourthRow.setOnClickListener(this.mCallback7);
            CompoundButton button = this.notificationSwitch;
            InverseBindingListener notificationSwitchandroidDatabindingInverseBindingListener = this.switchCheckedListener;
            if (notificationSwitchandroidDatabindingInverseBindingListener == null) {
                button.setOnCheckedChangeListener(null);
            } else {
                // setListeners installs a checked-change listener that calls the inverse listener
                // on every toggle. Within the same pass, this block runs before the checked state
                // is written below.
                CompoundButtonBindingAdapter.setListeners(button, null, notificationSwitchandroidDatabindingInverseBindingListener);
            }
        }

        if ((14 & dirtyFlags) != 0) {
            mBindingComponent.a().setVisible(this.firstRowTitle, loggedIn1);
            mBindingComponent.a().setVisible(this.secondRow, loggedIn1);
            mBindingComponent.a().setVisible(this.firstDivider, loggedIn1);
            mBindingComponent.a().setVisible(this.thirdRow, loggedIn1);
            mBindingComponent.a().setVisible(this.secondDivider, loggedIn1);
        }
        if ((13 & dirtyFlags) != 0) {
            boolean notificationSwitchIsChecked = this.notificationSwitch.isChecked();
            // This comparison ends the two-way loop. Writing a new state fires the inverse
            // listener, which sets the same value into autoLogin and triggers one more rebind; on
            // that rebind the states match, so nothing is written.
            if (notificationSwitchIsChecked != viewModelAutoLoginJavaLangBooleanBooleanTrue) {
                this.notificationSwitch.setChecked(viewModelAutoLoginJavaLangBooleanBooleanTrue);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the autoLogin LiveData and slot 1 the loggedIn StateFlow; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoLogin((MutableLiveData<Boolean>) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelLoggedIn((StateFlow<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelAutoLogin(MutableLiveData<Boolean> ViewModelAutoLogin, int fieldId) {
        // A change arrives with field id 0. Returning true makes the base class schedule a rebind,
        // which bit 1 limits to the switch.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoggedIn(StateFlow<Boolean> ViewModelLoggedIn, int fieldId) {
        // Same for loggedIn with bit 2, which redoes only the five visibility calls.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in masks 13 and 14, so a new view model rereads both values and moves both
            // observers to it without reattaching listeners.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        boolean instanceViewModelNotNull0 = false;
        boolean instanceViewModelNotNull1 = false;
        boolean instanceViewModelNotNull2 = false;
        boolean instanceViewModelNotNull3 = false;
        switch(sourceId) {
            case 1 :
                boolean instanceViewModelNotNull1Instance4 = false;
                // Each case reads the view model at click time and drops the click when none is
                // set; case 1 is firstRow and asks for language selection.
                SettingViewModel instanceViewModel = this.viewModel;

                instanceViewModelNotNull1 = instanceViewModel != null;
                instanceViewModelNotNull1Instance4 = instanceViewModelNotNull1;

                if (instanceViewModelNotNull1Instance4) {
                    instanceViewModel.actionEvent.setValue(new Event<>(SettingAction.LanguageSelected.INSTANCE));
                }
                break;
            // Case 2 (secondRow) posts ChangePinSelected, case 3 (thirdRow) posts
            // SecurityQuestionSelected and case 4 (fourthRow) posts Dismissed.
            case 2 :
                boolean instanceViewModelNotNull0Instance5 = false;
                SettingViewModel instanceViewModel1 = this.viewModel;

                instanceViewModelNotNull0 = instanceViewModel1 != null;
                instanceViewModelNotNull0Instance5 = instanceViewModelNotNull0;

                if (instanceViewModelNotNull0Instance5) {
                    instanceViewModel1.actionEvent.setValue(new Event<>(SettingAction.ChangePinSelected.INSTANCE));
                }
                break;
            case 3 :
                boolean instanceViewModelNotNull2Instance6 = false;
                SettingViewModel instanceViewModel2 = this.viewModel;

                instanceViewModelNotNull2 = instanceViewModel2 != null;
                instanceViewModelNotNull2Instance6 = instanceViewModelNotNull2;

                if (instanceViewModelNotNull2Instance6) {
                    instanceViewModel2.actionEvent.setValue(new Event<>(SettingAction.SecurityQuestionSelected.INSTANCE));
                }
                break;
            case 4 :
                boolean instanceViewModelNotNull3Instance7 = false;
                SettingViewModel instanceViewModel3 = this.viewModel;

                instanceViewModelNotNull3 = instanceViewModel3 != null;
                instanceViewModelNotNull3Instance7 = instanceViewModelNotNull3;

                if (instanceViewModelNotNull3Instance7) {
                    instanceViewModel3.actionEvent.setValue(new Event<>(SettingAction.Dismissed.INSTANCE));
                }
                break;
        }
    }
    // Writes the switch state back into the view model's auto-login value.
    public InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the switch has just taken.
            boolean newValue = notificationSwitch.isChecked();
            SettingViewModel viewModel1 = viewModel;
            boolean instanceViewModelNotNull = false;
            instanceViewModelNotNull = viewModel1 != null;

            // With no view model or no autoLogin LiveData, the toggle shows on screen but is not
            // stored anywhere.
            if (instanceViewModelNotNull) {
                MutableLiveData<Boolean> viewModelAutoLogin = viewModel1.autoLogin;
                boolean viewModelAutoLoginAndroidDatabindingVariableNull = false;
                viewModelAutoLoginAndroidDatabindingVariableNull = (viewModelAutoLogin) != (null);

                if (viewModelAutoLoginAndroidDatabindingVariableNull) {
                    viewModelAutoLogin.setValue(newValue);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding as it is.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
