/*
 * Holds the list of the support screen and inflates support_fragment. A subclass passes in the
 * RecyclerView and implements setViewModel, and getViewModel returns the protected mViewModel
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.support.SupportViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SupportBinding extends ViewDataBinding {
  protected SupportViewModel mViewModel;
  public final RecyclerView list;

  public SupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Re21Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(SupportViewModel viewModel);

  public static final int DEFAULT_INDEX = 0;

  public SupportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  public static SupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.support_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
