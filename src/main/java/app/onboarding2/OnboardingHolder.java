/*
 * Holds an OnboardingRepository, rejecting null at construction; the holder exposes it as a public
 * final field and adds no behaviour.
 */
package app.onboarding2;

import app.onboarding.OnboardingRepository;

public final class OnboardingHolder {

    public final OnboardingRepository onboardingRepository;

    public OnboardingHolder(OnboardingRepository onboardingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        this.onboardingRepository = onboardingRepository;
    }
}
