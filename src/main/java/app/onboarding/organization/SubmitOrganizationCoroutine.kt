/*
 * Submits the organization payload through the user manager, then posts an OnSubmitAction event;
 * as a suspend function of CoroutineScope, invoking it just runs submit().
 */
package app.onboarding.organization

import app.events.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import io.re21.coach.api.payloads.user.OrganizationPayload
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel

class SubmitOrganizationCoroutine(
    private val viewModel: OnboardingOrganizationViewModel,
    private val payload: OrganizationPayload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        try {
            viewModel.userManager.updateOrganization(payload)
            // Read after the update returns, so contact details are required when the selection at
            // that moment is the "other" organization.
            val requiredContactPersonInfo = viewModel.selectedOrganization.value?.id == -1L
            viewModel.mutableOrganizationResult.setValue(
                Event(
                    OnboardingAction.OnSubmitAction(
                        requiredContactPersonInfo
                    )
                )
            )
        } catch (exc: Exception) {
            // A failure only prints the trace; no result event is posted.
            exc.printStackTrace()
        }
    }
}
