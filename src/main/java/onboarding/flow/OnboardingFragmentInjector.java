package onboarding.flow;

import io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationFragment;

/**
 * The fragment component is cast to this type to inject OnboardingAuthenticationFragment's fields, once per instance.
 */
public interface OnboardingFragmentInjector {

    void injectOnboardingAuthenticationFragment(OnboardingAuthenticationFragment onboardingAuthenticationFragment);
}
