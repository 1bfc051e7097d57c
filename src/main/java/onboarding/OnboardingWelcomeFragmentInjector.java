/*
 * Entry point the fragment's component is cast to for injecting OnboradingWelcomeFragment.
 */
package onboarding;

import io.re21.coach.ui.onboarding.welcome.OnboradingWelcomeFragment;

public interface OnboardingWelcomeFragmentInjector {
    void inject(OnboradingWelcomeFragment fragment);
}
