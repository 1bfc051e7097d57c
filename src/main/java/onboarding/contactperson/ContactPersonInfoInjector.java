/*
 * Injection entry point that the generated component is cast to, so it can fill the fragment's
 * fields.
 */
package onboarding.contactperson;

import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoFragment;

public interface ContactPersonInfoInjector {
    void injectFragment(OnboardingContactPersonInfoFragment onboardingContactPersonInfoFragment);
}
