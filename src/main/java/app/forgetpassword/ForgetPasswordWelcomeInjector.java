/*
 * Declares the injection entry point for ForgetPasswordWelcomeFragment; HiltFragmentBase casts its
 * generated component to it.
 */
package app.forgetpassword;

import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;

public interface ForgetPasswordWelcomeInjector {
    void inject(ForgetPasswordWelcomeFragment fragment);
}
