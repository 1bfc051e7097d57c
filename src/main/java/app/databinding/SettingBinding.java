/*
 * Abstract binding for the settings screen that keeps the SettingViewModel. The subclass supplies
 * setViewModel, which stores it and schedules a rebind, and getViewModel returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.setting.SettingViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;

public abstract class SettingBinding extends ViewDataBinding  {

    public final static int viewModelVariableId = 0;

    protected SettingViewModel viewModel;

    public SettingBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, Re21Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return viewModel;
    }
}
