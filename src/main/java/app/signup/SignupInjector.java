package app.signup;

import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeFragment;

/**
 * The fragment component is cast to this type to inject SignupWelcomeFragment's fields, once per instance.
 */
public interface SignupInjector {

    void inject(SignupWelcomeFragment fragment);
}
