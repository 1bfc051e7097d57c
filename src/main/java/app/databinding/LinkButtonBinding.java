/*
 * Declares the typed base binding for a layout whose one bound view is a link button. inflate
 * creates the binding from search_result_footer_item with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21LinkButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class LinkButtonBinding extends ViewDataBinding {

  @NonNull
  public final Re21LinkButton linkButton;

  public LinkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Re21LinkButton linkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkButton = linkButton;
  }

  /**
   * The returned binding's linkButton field is how callers reach the button.
   */
  public static LinkButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_result_footer_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
