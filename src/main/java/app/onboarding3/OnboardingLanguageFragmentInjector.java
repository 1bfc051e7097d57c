/*
 * Declares the injection entry point for NotificationInboxFragment; HiltOnboardingFragmentBase
 * casts its generated component to it.
 */
package app.onboarding3;

public interface OnboardingLanguageFragmentInjector {
    void inject(NotificationInboxFragment fragment);
}
