package ralvaza

import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization

/**
 * The lists and choices of the verification form. Picking the "other" organisation (id -1) makes
 * it a new organisation, which needs its name and a contact person; picking the "other" job title
 * asks for the title's name.
 */
data class RalvaZaOrganizationState(
    @JvmField val organizations: List<UiOrganization> = emptyList(),
    @JvmField val jobTitles: List<UiJobTitle> = emptyList(),
    @JvmField val selectedOrganization: UiOrganization? = null,
    @JvmField val selectedJobTitle: UiJobTitle? = null,
    @JvmField val isOtherOrganization: Boolean = false,
    @JvmField val isOtherJobTitle: Boolean = false,
) {
    @JvmField
    val isNewOrganization: Boolean = isOtherOrganization

    @JvmField
    val isCustomJobTitle: Boolean = isOtherJobTitle
}
