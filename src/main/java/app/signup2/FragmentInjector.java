package app.signup2;

import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;

/**
 * SignupFragment casts generatedComponent() to this type to inject SignupOtpFragment.
 */
public interface FragmentInjector {
    void inject(SignupOtpFragment fragment);
}
