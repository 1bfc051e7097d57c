/*
 * Injection entry point that the Hilt fragment base casts its generated component to.
 */
package app.signup.actions;

import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;

public interface SignupAccountInjector {
    void inject(SignupAccountFragment signupAccountFragment);
}
