/*
 * Loads organizations from the onboarding repository and publishes them, followed by an "other"
 * option with id -1, into the view model's options state. The repository's LiveData is collected
 * as a Flow, so load() suspends until cancelled and rewrites the list on each successful emission.
 */
package app.onboarding.organization

import androidx.lifecycle.asFlow
import app.events.IdTextResource
import io.re21.coach.R
import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel
import io.re21.coach.vo.Status
import kotlinx.coroutines.flow.update

class LoadOrganizationsCoroutine(private val viewModel: OnboardingOrganizationViewModel) {
    suspend fun load() {
        // True only when the current and synced versions differ, and passed to the repository as
        // its fetch flag.
        val shouldFetch = viewModel.preferences.currentVersion() != viewModel.preferences.syncedVersion()
        val organizationFlow = viewModel.onboardingRepository.loadOrganizations(shouldFetch)
        organizationFlow.asFlow().collect {
            val uiOrganizations = mutableListOf<UiOrganization>()
            when (it.status) {
                Status.SUCCESS -> {
                    val organizations = it.data ?: emptyList()
                    uiOrganizations.addAll(organizations.map {
                        viewModel.organizationMapper.map(it)
                    })
                    // Trailing "other" option, identified by id -1
                    uiOrganizations.add(
                        UiOrganization(
                            -1L,
                            IdTextResource(R.string.label_drop_down_option_other)
                        )
                    )
                    // Same state holder the job title loader writes; copy changes only
                    // organizationOptions, so the two loaders don't overwrite each other's lists.
                    viewModel.mutableJobTitleOptions.update {
                        it.copy(organizationOptions = uiOrganizations)
                    }
                }
                else -> {
                }
            }
        }
    }
}
