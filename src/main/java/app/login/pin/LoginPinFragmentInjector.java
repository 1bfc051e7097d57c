/*
 * Component contract that LoginPinBaseFragment casts its generated component to for injection.
 */
package app.login.pin;

import io.re21.coach.ui.authentication.login.pin.LoginPinFragment;

public interface LoginPinFragmentInjector {
    void inject(LoginPinFragment loginPinFragment);
}
