/*
 * Declares the typed base binding for the forgot-password PIN layout. It keeps the resource and
 * view model variables and exposes the password and confirm-password inputs. Each of the four
 * input views is stored in two public fields, so both names refer to one view object. A concrete
 * subclass implements the two setters, and inflate builds the binding from
 * forget_password_pin_fragment with the default binding component.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class ForgetPasswordPinBinding extends ViewDataBinding {

  public Resource mResource;
  /**
   * Protected, unlike mResource, so code outside subclasses and this package reads it through
   * getViewModel.
   */
  protected ForgetPasswordPinViewModel mViewModel;
  @NonNull
  public final Re21TextInputLayout confirmPasswordTextInputLayout;
  public final Re21TextInputLayout forgetPasswordPinConfirmInputLayout;
  @NonNull
  public final Re21TextInputEditText confirmPasswordTextinput;
  public final Re21TextInputEditText confirmPinEditText;
  @NonNull
  public final Re21TextInputEditText alriTecTextinput;
  public final Re21TextInputEditText pinEditText;
  @NonNull
  public final Re21TextInputLayout passwordTextInputLayout;
  public final Re21TextInputLayout forgetPasswordPinTextInputLayout;

  public ForgetPasswordPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Re21TextInputLayout confirmPasswordTextInputLayout,
      Re21TextInputEditText confirmPasswordTextinput, Re21TextInputEditText alriTecTextinput,
      Re21TextInputLayout passwordTextInputLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields of each pair receive the same reference, so a change made to the view through
    // one name shows through the other.
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.forgetPasswordPinConfirmInputLayout = confirmPasswordTextInputLayout;
    this.confirmPasswordTextinput = confirmPasswordTextinput;
    this.confirmPinEditText = confirmPasswordTextinput;
    this.alriTecTextinput = alriTecTextinput;
    this.pinEditText = alriTecTextinput;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.forgetPasswordPinTextInputLayout = passwordTextInputLayout;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordPinViewModel viewModel);

  public abstract void setResource(@Nullable Resource Resource);

  /**
   * Returns null until a view model has been stored in mViewModel.
   */
  public ForgetPasswordPinViewModel getViewModel() {
    return mViewModel;
  }

  public static ForgetPasswordPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_pin_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
