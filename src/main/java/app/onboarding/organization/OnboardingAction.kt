/*
 * Results the onboarding screen reacts to, such as a finished submission.
 */
package app.onboarding.organization

sealed class OnboardingAction {
    data class OnSubmitAction(val requiredContactPersonInfo: Boolean) : OnboardingAction()
    object OnboardingActionNone : OnboardingAction()
}
