package onboarding

/** What the onboarding welcome screen asks for; its one button posts [GetStartedAction]. */
sealed class OnboardingWelcomeActions {

    /** Start the sign-up. */
    object GetStartedAction : OnboardingWelcomeActions()
}
