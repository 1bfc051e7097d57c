package app.onboarding

/** The two choices of the onboarding authentication screen, posted by its buttons. */
sealed class OnboardingAuthenticationAction {

    /** The primary button. */
    object PrimaryClick : OnboardingAuthenticationAction()

    /** The link button under it. */
    object SecondaryClick : OnboardingAuthenticationAction()
}
