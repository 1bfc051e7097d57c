/*
 * Holds the list of the language setting screen and inflates language_setting_fragment. A subclass
 * supplies the RecyclerView through the constructor and implements setViewModel, and getViewModel
 * reads the protected mViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.setting.language.LanguageSettingViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class LanguageSettingBinding extends ViewDataBinding {
  protected LanguageSettingViewModel mViewModel;
  public final RecyclerView list;

  public LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Re21Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(LanguageSettingViewModel viewModel);

  public static final int DEFAULT_INDEX = 0;

  public LanguageSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  public static LanguageSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.language_setting_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
