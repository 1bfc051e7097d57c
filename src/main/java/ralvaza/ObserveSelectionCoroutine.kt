/*
 * Copies each organization selection into the step state, setting isOtherOrganization only for a
 * non-null selection with id -1.
 */
package ralvaza

import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel
import kotlinx.coroutines.flow.update

internal suspend fun RalvaZaOrganizationViewModel.observeSelection() {
    organizationState.collect { selection ->
        stepFlow.update {
            it.copy(selectedOrganization = selection, isOtherOrganization = selection != null && selection.id == -1L)
        }
    }
}
