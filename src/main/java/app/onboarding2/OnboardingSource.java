/*
 * Wraps an OnboardingRepository in a public final field, failing at construction when the
 * repository is null.
 */
package app.onboarding2;

import app.onboarding.OnboardingRepository;

public final class OnboardingSource {

    public final OnboardingRepository onboardingRepository;

    public OnboardingSource(OnboardingRepository onboardingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        this.onboardingRepository = onboardingRepository;
    }
}
