/*
 * Component contract that OnboardingCompleteBaseFragment casts its generated component to when
 * injecting.
 */
package app.onboarding.complete;

import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteFragment;

public interface OnboardingCompleteInjector {
    void inject(OnboardingOrganizationCompleteFragment onboardingOrganizationCompleteFragment);
}
