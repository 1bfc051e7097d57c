package app.onboarding.organization

import app.events.Event
import io.re21.coach.api.payloads.user.OrganizationPayload
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel

class SubmitOrganizationCoroutine(
    private val viewModel: OnboardingOrganizationViewModel,
    private val payload: OrganizationPayload
) {
    suspend fun submit() {
        try {
            viewModel.userManager.updateOrganization(payload)
            // Read after the update succeeds; choosing organization -1 asks for contact person
            // details.
            val requiredContactPersonInfo = viewModel.selectedOrganization.value?.id == -1L
            viewModel.mutableOrganizationResult.l(
                Event(
                    OnboardingAction.OnSubmitAction(
                        requiredContactPersonInfo
                    )
                )
            )
        } catch (exc: Exception) {
            // On failure no event is posted, so the screen gets no submit result.
            exc.printStackTrace()
        }
    }
}
