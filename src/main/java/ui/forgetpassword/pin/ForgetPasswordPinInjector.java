/*
 * Lets the generated component inject the PIN fragment's fields.
 */
package ui.forgetpassword.pin;

import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;

public interface ForgetPasswordPinInjector {
    void injectFragment(ForgetPasswordPinFragment forgetPasswordPinFragment);
}
