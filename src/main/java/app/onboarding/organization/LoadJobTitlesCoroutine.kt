/*
 * Loads job titles from the onboarding repository and publishes them, followed by an "other"
 * option, into the view model's shared options state. The repository's LiveData is collected as a
 * Flow, so load() suspends until its coroutine is cancelled and rebuilds the list on each
 * successful emission.
 */
package app.onboarding.organization

import androidx.lifecycle.asFlow
import app.events.IdTextResource
import io.re21.coach.R
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel
import io.re21.coach.vo.Status
import kotlinx.coroutines.flow.update

class LoadJobTitlesCoroutine(private val viewModel: OnboardingOrganizationViewModel) {
    suspend fun load() {
        // The flag passed to the repository is true only when the current and synced versions
        // differ.
        val shouldFetch = viewModel.preferences.currentVersion() != viewModel.preferences.syncedVersion()
        val jobTitlesFlow = viewModel.onboardingRepository.loadJobTitles(shouldFetch)
        jobTitlesFlow.asFlow().collect {
            val uiJobTitles = mutableListOf<UiJobTitle>()
            when (it.status) {
                Status.SUCCESS -> {
                    // A null payload leaves just the trailing "other" entry.
                    val uiJobTitleList = it.data ?: emptyList()
                    uiJobTitles.addAll(uiJobTitleList.map { viewModel.jobTitleMapper.map(it) })
                    // Trailing "other" option, identified by id -1
                    uiJobTitles.add(
                        UiJobTitle(
                            -1L,
                            IdTextResource(R.string.label_drop_down_option_other)
                        )
                    )
                    viewModel.mutableJobTitleOptions.update {
                        it.copy(jobTitleOptions = uiJobTitles)
                    }
                }
                else -> {
                }
            }

        }
    }
}
