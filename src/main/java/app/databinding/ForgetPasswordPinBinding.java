package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;

/**
 * Base for the new-password screen binding. Subclasses supply the view model and resource setters.
 */
public abstract class ForgetPasswordPinBinding extends ViewDataBinding {

  public Resource resource;
  public ForgetPasswordPinViewModel viewModel;
  @NonNull
  public final Re21TextInputLayout confirmPasswordTextInputLayout;
  @NonNull
  public final Re21TextInputEditText confirmPasswordTextinput;
  @NonNull
  public final Re21TextInputEditText alriTecTextinput;
  @NonNull
  public final Re21TextInputLayout passwordTextInputLayout;

  /**
   * appBar and toolbar are accepted but not kept as fields, so they cannot be reached through this
   * binding.
   */
  public ForgetPasswordPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Re21TextInputLayout confirmPasswordTextInputLayout,
      Re21TextInputEditText confirmPasswordTextinput, Re21TextInputEditText alriTecTextinput,
      Re21TextInputLayout passwordTextInputLayout, MaterialToolbar toolbar) {
    // _localFieldCount is the number of observed fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.confirmPasswordTextinput = confirmPasswordTextinput;
    this.alriTecTextinput = alriTecTextinput;
    this.passwordTextInputLayout = passwordTextInputLayout;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordPinViewModel viewModel);

  public abstract void setResource(@Nullable Resource Resource);
}
