/*
 * Declares the injection entry point for OnboardingLanguageActivity; ActivityContextListener casts
 * the activity's generated component to it.
 */
package app.onboarding3;

import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity;

public interface OnboardingLanguageActivityInjector {
    void inject(OnboardingLanguageActivity activity);
}
