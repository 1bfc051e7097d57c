package authentication

import androidx.fragment.app.Fragment
import app.onboarding.OnboardingAuthenticationAction
import io.re21.coach.ui.authentication.AuthenticationActivity

/**
 * Opens the authentication screens from the onboarding authentication screen, as the welcome
 * screen of a returning user does: the primary button logs in, the link button signs up.
 */
class AuthResultHandler(private val fragment: Fragment) : (OnboardingAuthenticationAction) -> Unit {

    override fun invoke(action: OnboardingAuthenticationAction) {
        val destination = when (action) {
            OnboardingAuthenticationAction.PrimaryClick -> AuthenticationActivity.StartDestination.LOGIN
            OnboardingAuthenticationAction.SecondaryClick -> AuthenticationActivity.StartDestination.SIGNUP
        }
        AuthenticationActivity.start(fragment.requireContext(), destination)
    }
}
