package onboarding.contactperson

import androidx.lifecycle.viewModelScope
import app.events.Event
import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel
import kotlinx.coroutines.launch

fun OnboardingContactPersonInfoViewModel.onSubmitClicked() = viewModelScope.launch {
    try {
        // Without a stored organization, nothing is saved and no navigation happens.
        val organization = organizationRepository.fetchOrganization() ?: return@launch
        val newOrg =
            organization.copy(
                jobTitle = jobTitle.value,
                jobTitleName = jobTitleName.value,
                organization = this@onSubmitClicked.organization.value,
                organizationName = organizationName.value
            )
        organizationRepository.updateOrganization(newOrg)
        // Navigation fires only after updateOrganization returns without throwing.
        _navigationEvent.value = Event(NavigationEvent.Proceed)
    } catch (ex: Exception) {
        // Errors are only logged, so the user stays on this screen.
        ex.printStackTrace()
    }
}
