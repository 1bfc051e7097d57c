/*
 * Declares the typed base binding for a push message layout. It exposes the action button and
 * holds the push message that subclasses receive through setPushMessage.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.vo.PushMessage;

public abstract class PushMessageBinding extends ViewDataBinding {

  @NonNull
  public final Re21Button actionButton;
  public PushMessage mPushMessage;

  public PushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Re21Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setPushMessage(@Nullable PushMessage pushMessage);
}
