/*
 * Saves the contact-person details for the onboarding view model. It copies the four contact
 * fields, with nulls turned into empty strings, onto the stored organization payload and saves the
 * result. Then it posts Proceed. With no payload it returns silently. Any exception is printed and
 * dropped.
 */
package onboarding.contactperson

import app.events.Event
import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OnSubmitClickedContinuation(
    private val viewModel: OnboardingContactPersonInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    try {
        val organization = userManager.getOrganizationPayload() ?: return@with
        val newOrg =
            organization.copy(
                contactPersonName = contactPersonName.value.orEmpty(),
                contactPersonPhone = contactPersonPhone.value.orEmpty(),
                contactPersonEmail = contactPersonEmail.value.orEmpty(),
                contactPersonPosition = contactPersonPosition.value.orEmpty()
            )
        userManager.updateOrganization(newOrg)
        // Posted only after updateOrganization returns, so the screen proceeds only after a
        // completed save.
        mutableSaveResult.value = Event(NavigationEvent.Proceed)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
}
