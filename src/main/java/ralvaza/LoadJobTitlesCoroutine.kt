/*
 * Collects job titles from the onboarding repository, asking for a refresh when the current and
 * synced preference versions differ, and on each successful emission rewrites the step state's
 * list as mapped items followed by an "other" entry with id -1.
 */
package ralvaza

import androidx.lifecycle.asFlow
import io.re21.coach.R
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.vo.Status
import kotlinx.coroutines.flow.update
import app.events.IdTextResource

internal suspend fun RalvaZaOrganizationViewModel.loadJobTitles() {
    onboardingRepository.getJobTitles(preferences.currentVersion() != preferences.syncedVersion()).asFlow().collect { result ->
        when(result.status) {
            // Any other status leaves the list as it was; null data yields only the other entry.
            Status.SUCCESS -> {
                stepFlow.update {
                    it.copy(
                        // Id -1 marks the "other" option
                        jobTitles = (result.data ?: listOf())
                            .map { item -> jobTitleMapper.map(item) } + UiJobTitle(-1L,
                            IdTextResource(R.string.label_drop_down_option_other)
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
