/*
 * Hilt entry point that BaseSignupFormFragment casts its component to.
 */
package signupform;

import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;

public interface SignupFormInjector {
    void injectFragment(SignupFormFragment fragment);
}
