/*
 * Injects dependencies into a ForgetPasswordFragment, and HiltFragmentBase casts its component to
 * this type.
 */
package auth.forgotpassword;

import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;

public interface ForgetPasswordInjector {
  void inject(ForgetPasswordFragment forgetPasswordFragment);
}
