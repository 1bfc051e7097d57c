package onboarding.main;

import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;

/**
 * The fragment component is cast to this type to inject ForgetPasswordOtpFragment's fields, once per instance.
 */
public interface OnboardingInjector {

    void injectInto(ForgetPasswordOtpFragment forgetPasswordOtpFragment);
}
