/*
 * Sealed action type carrying the language the user picked.
 */
package app.onboarding3

import io.re21.coach.vo.Re21Language

sealed class OnboardingAction {
    data class OnChooseLanguageAction(val language: Re21Language) : OnboardingAction()
}
