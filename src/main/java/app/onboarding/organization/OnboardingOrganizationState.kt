package app.onboarding.organization

import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization

/**
 * What the organisation step shows: the organisation and job title options (each list ending
 * with the "other" entry), the current picks, and whether a name must be typed because "other"
 * (id -1) is picked. The layout reads the lists and flags under the names of the body's fields.
 */
data class OnboardingOrganizationState(
    val organizationOptions: List<UiOrganization> = emptyList(),
    val jobTitleOptions: List<UiJobTitle> = emptyList(),
    val selectedOrganization: UiOrganization? = null,
    val isOtherOrganization: Boolean = false,
    val selectedJobTitle: UiJobTitle? = null,
    val isOtherJobTitle: Boolean = false,
) {
    @JvmField
    val organizations: List<UiOrganization> = organizationOptions

    @JvmField
    val jobTitles: List<UiJobTitle> = jobTitleOptions

    @JvmField
    val organizationNameVisible: Boolean = isOtherOrganization

    @JvmField
    val jobTitleNameVisible: Boolean = isOtherJobTitle

    companion object {
        /** Nothing loaded or picked yet. */
        @JvmField
        val Loading = OnboardingOrganizationState()
    }
}
