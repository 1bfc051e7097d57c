/*
 * Abstract binding base for a tutorial list item. It holds the item and its view state, which
 * subclasses set through the two abstract setters; the constructor only passes the component, root
 * view and observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.support.tutorial.list.TutorialListAdapter;

import io.re21.coach.vo.TutorialItem;

public abstract class TutorialItemBinding2 extends ViewDataBinding {

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  @Nullable public TutorialListAdapter.ViewState viewState;

  @Nullable public TutorialItem item;


  // region - Constructor
  public TutorialItemBinding2(Object dataBindingComponent, View root, int localFieldCount) {
    super(dataBindingComponent, root, localFieldCount);
  }
  // endregion


  // region - Setters
  public abstract void setItem(@Nullable TutorialItem item);

  public abstract void setViewState(TutorialListAdapter.ViewState state);
  // endregion
}
