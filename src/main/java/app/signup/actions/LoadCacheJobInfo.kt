/*
 * Copies a cached organization payload from the user manager into the signup view model's
 * organization and job title values when one exists.
 */
package app.signup.actions

import io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization

/**
 * Load Temp Data
 */
internal class LoadCacheJobInfo(private val viewModel: SignupAccountViewModel) {
    
    suspend operator fun invoke() {
        // A null payload leaves both values unchanged.
        viewModel.userManager.getOrganizationPayload()?.also {
            viewModel.organization.value = UiOrganization.fromOrganization(it.organization, it.organizationName)
            viewModel.jobTitle.value = UiJobTitle.fromJobTitle(it.jobTitle, it.jobTitleName)
        }
    }
}
