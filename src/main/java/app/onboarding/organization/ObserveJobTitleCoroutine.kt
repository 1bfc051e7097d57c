/*
 * Mirrors each job title selection into the shared options state, setting isOtherJobTitle only
 * when the selected id is -1; a null selection clears it.
 */
package app.onboarding.organization

import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel
import kotlinx.coroutines.flow.update

class ObserveJobTitleCoroutine(private val viewModel: OnboardingOrganizationViewModel) {
    suspend fun observe() {
        viewModel.selectedJobTitle.collect {
            viewModel.mutableJobTitleOptions.update { state ->
                state.copy(selectedJobTitle = it, isOtherJobTitle = it?.id == -1L)
            }
        }
    }
}
