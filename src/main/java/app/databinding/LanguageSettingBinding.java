package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.setting.language.LanguageSettingViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;

/**
 * Base binding for the language setting layout. The implementation maps the views by index and
 * supplies setViewModel.
 */
public abstract class LanguageSettingBinding extends ViewDataBinding {
  public final RecyclerView list;

  public LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Re21Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(LanguageSettingViewModel viewModel);

  public static final int DEFAULT_INDEX = 0;
}
