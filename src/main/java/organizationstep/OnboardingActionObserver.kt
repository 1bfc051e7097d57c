package organizationstep

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.onboarding.organization.OnboardingAction
import io.re21.coach.R

/**
 * Moves on from the organisation step once the choice is saved: to the contact-person details
 * when the organisation is not listed ("other"), else straight to the completed step.
 * [OnboardingAction.OnboardingActionNone] asks for nothing.
 */
class OnboardingActionObserver(private val fragment: Fragment) : (OnboardingAction) -> Unit {

    override fun invoke(action: OnboardingAction) {
        if (action is OnboardingAction.OnSubmitAction) {
            NavHostFragment.findNavController(fragment).navigate(
                if (action.requiredContactPersonInfo) {
                    R.id.action_organizationFragment_to_ralvaZaContactPersonInfoFragment
                } else {
                    R.id.action_organizationFragment_to_organizationCompleteFragment
                }
            )
        }
    }
}
