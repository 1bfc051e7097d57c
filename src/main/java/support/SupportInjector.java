package support;

import io.re21.coach.ui.onboarding.OnboardingActivity;

/**
 * The activity component is cast to this type to inject OnboardingActivity's fields, once per instance.
 */
public interface SupportInjector {

    void injectOnboardingActivity(OnboardingActivity activity);
}
