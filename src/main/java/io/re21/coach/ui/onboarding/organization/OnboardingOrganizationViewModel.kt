package io.re21.coach.ui.onboarding.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.OrganizationRepository
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.ui.common.model.mappers.UiJobTitleMapper
import io.re21.coach.ui.common.model.mappers.UiOrganizationMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.onboarding.OnboardingRepository
import app.onboarding.organization.OnboardingAction
import app.onboarding.organization.OnboardingOrganizationState
import app.prefs.PreferencesStore
import validation.ValidationResult

class OnboardingOrganizationViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val userManager: OrganizationRepository,
    private val organizationMapper: UiOrganizationMapper,
    private val jobTitleMapper: UiJobTitleMapper,
    private val preferences: PreferencesStore
) : ViewModel() {

    /**
     * Exposed read-only, so only this view model can change the job title options state.
     */
    private val mutableJobTitleOptions: MutableStateFlow<OnboardingOrganizationState> =
        MutableStateFlow(OnboardingOrganizationState.Loading)
    val jobTitleOptions: StateFlow<OnboardingOrganizationState> = mutableJobTitleOptions.asStateFlow()

    private val mutableOrganizationResult: MutableLiveData<Event<OnboardingAction>> = MutableLiveData()
    val organizationResult: LiveData<Event<OnboardingAction>> = mutableOrganizationResult

    /**
     * Starts null, meaning nothing is picked yet; the collector below treats null as no selection.
     */
    val selectedOrganization = MutableStateFlow<UiOrganization?>(null)
    val organizationName: MutableStateFlow<String> = MutableStateFlow("")
    val selectedJobTitle: MutableStateFlow<UiJobTitle?> = MutableStateFlow(null)
    val jobTitleName: MutableStateFlow<String> = MutableStateFlow("")


    private val mutableOrganizationOptions: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val organizationOptions: LiveData<Event<ValidationResult>> = mutableOrganizationOptions

    private val mutableOrganizationNameResult: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val organizationNameResult: LiveData<Event<ValidationResult>> = mutableOrganizationNameResult


    private val mutableJobTitleOptionsResult: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val jobTitleOptionsResult: LiveData<Event<ValidationResult>> = mutableJobTitleOptionsResult

    private val mutableJobTitleResult: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val jobTitleResult: LiveData<Event<ValidationResult>> = mutableJobTitleResult


    init {

        SingleLiveEvent<Any>()

        // Clears the typed organization name once an organization is picked
        viewModelScope.launch {
            // collect on a StateFlow never returns, so each watcher needs its own coroutine, ended
            // when viewModelScope is cancelled. The initial null is ignored, and because StateFlow
            // drops equal values, picking the same organization again won't clear text typed
            // since.
            selectedOrganization.collect { organization ->
                if (organization != null) {
                    organizationName.value = ""
                }
            }
        }
        // Clears the typed job title once a job title is picked
        viewModelScope.launch {
            // Same rule as for organizations: a null job title keeps whatever was typed.
            selectedJobTitle.collect { jobTitle ->
                if (jobTitle != null) {
                    jobTitleName.value = ""
                }
            }
        }
        // Separate coroutines let both refreshes run at once; viewModelScope's supervisor job
        // keeps one failing from cancelling the other.
        viewModelScope.launch {
            onboardingRepository.refreshJobTitles()
        }
        viewModelScope.launch {
            userManager.refreshOrganizations()
        }
    }

}
