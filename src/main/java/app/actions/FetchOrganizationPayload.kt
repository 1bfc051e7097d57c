package app.actions

import io.re21.coach.api.payloads.user.OrganizationPayload
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the organisation and contact person stored at the organisation steps, or null. */
class FetchOrganizationPayload(
    private val viewModel: SignupAddressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> OrganizationPayload? {

    override suspend fun invoke(scope: CoroutineScope): OrganizationPayload? =
        viewModel.userManager.getOrganizationPayload()
}
