package app.onboarding2;

import app.onboarding.OnboardingRepository;

public final class OnboardingSource {

    public final OnboardingRepository onboardingRepository;

    /**
     * Holds one OnboardingRepository and nothing else, the same shape as OnboardingHolder.
     */
    public OnboardingSource(OnboardingRepository onboardingRepository) {
        g6.a_2.g(onboardingRepository, "onboardingRepository");
        this.onboardingRepository = onboardingRepository;
    }
}
