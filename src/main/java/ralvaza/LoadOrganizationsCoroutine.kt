/*
 * Loads organizations the same way: a mismatch between the current and synced preference versions
 * is passed to the repository, and each successful result replaces the step state's organization
 * list.
 */
package ralvaza

import androidx.lifecycle.asFlow
import io.re21.coach.R
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel
import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.vo.Status
import kotlinx.coroutines.flow.update
import app.events.IdTextResource

internal suspend fun RalvaZaOrganizationViewModel.loadOrganizations() {
    // LiveData.asFlow does not complete on its own, so this call suspends until its coroutine is
    // cancelled.
    onboardingRepository.getOrganizations(preferences.currentVersion() != preferences.syncedVersion()).asFlow().collect {
        when(it.status) {
            Status.SUCCESS -> {
                // Null data still leaves the other option.
                stepFlow.update { curr ->
                    curr.copy(
                        // Id -1 marks the "other" option
                        organizations = (it.data ?: listOf())
                            .map { organization ->  organizationMapper.map(organization) } +
                                UiOrganization(-1L,
                                    IdTextResource(R.string.label_drop_down_option_other)
                                )
                    )
                }
            }
            else -> {}
        }
    }
}
