package auth.main;

import io.re21.coach.ui.authentication.signup.tos.SignupTosFragment;

/**
 * The fragment component is cast to this type to inject SignupTosFragment's fields, once per instance.
 */
public interface AuthInjector {

    void injectSignupTosFragment(SignupTosFragment signupTosFragment);
}
