/*
 * Mirrors each organization selection into the shared options state; isOtherOrganization is true
 * only for the id -1 entry the loader appends, and false for null.
 */
package app.onboarding.organization

import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel
import kotlinx.coroutines.flow.update

class ObserveOrganizationCoroutine(private val viewModel: OnboardingOrganizationViewModel) {
    suspend fun observe() {
        viewModel.selectedOrganization.collect {
            viewModel.mutableJobTitleOptions.update { state ->
                state.copy(selectedOrganization = it, isOtherOrganization = it?.id == -1L)
            }
        }
    }
}
