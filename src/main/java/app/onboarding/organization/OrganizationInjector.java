package app.onboarding.organization;

import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationFragment;

/**
 * The fragment component is cast to this type to inject OnboardingOrganizationFragment's fields, once per instance.
 */
public interface OrganizationInjector {

    void injectOnboardingOrganizationFragment(OnboardingOrganizationFragment onboardingOrganizationFragment);
}
