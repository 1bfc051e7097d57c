/*
 * Declares the typed base binding for the sign-up welcome layout. It exposes the welcome text view
 * and holds the user variable for a concrete subclass. Subclasses implement the view model and
 * user setters, and mUser is protected, so only subclasses and this package can read it directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;

public abstract class SignupWelcomeBinding extends ViewDataBinding {

  protected User mUser;
  @NonNull
  public final Re21TextView welcomeText;

  public SignupWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, Re21TextView titleText,
      Re21TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeText = welcomeText;
  }

  public abstract void setViewModel(@Nullable SignupWelcomeViewModel viewModel);

  public abstract void setUser(@Nullable User user);
}
