/*
 * Mirrors each job title selection into the step state, flagging the other option by its id of -1.
 */
package ralvaza

import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel
import kotlinx.coroutines.flow.update

internal suspend fun RalvaZaOrganizationViewModel.observeJobTitleSelection() {
    jobTitleState.collect {
        stepFlow.update { curr ->
            curr.copy(selectedJobTitle = it, isOtherJobTitle = it != null && it.id == -1L)
        }
    }
}
