/*
 * Backs the onboarding step where the user picks an organization and a job title, or types them
 * in. Picks and typed names live in MutableStateFlows. init starts coroutines in viewModelScope:
 * two clear a typed name once a pick is made, two refresh the repositories, and four helper
 * coroutines receive this instance to load options and watch picks. Validation results go into
 * four LiveData, which are exposed read-only and also under writable alias names. All these
 * coroutines are cancelled when the view model is cleared.
 */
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
import app.onboarding.organization.LoadJobTitlesCoroutine
import app.onboarding.organization.LoadOrganizationsCoroutine
import app.onboarding.organization.ObserveJobTitleCoroutine
import app.onboarding.organization.ObserveOrganizationCoroutine
import app.onboarding.organization.OnboardingOrganizationState
import app.prefs.PreferencesStore
import app.validation.ValidationResult

class OnboardingOrganizationViewModel(
    val onboardingRepository: OnboardingRepository,
    val userManager: OrganizationRepository,
    val organizationMapper: UiOrganizationMapper,
    val jobTitleMapper: UiJobTitleMapper,
    val preferences: PreferencesStore
) : ViewModel() {

    /**
     * Starts at Loading; this class never sets it again, so any later state comes from code
     * holding this instance.
     */
    val mutableJobTitleOptions: MutableStateFlow<OnboardingOrganizationState> =
        MutableStateFlow(OnboardingOrganizationState.Loading)
    /**
     * A read-only view of the same flow, so it always shows the mutable flow's current state.
     */
    @JvmField val jobTitleOptions: StateFlow<OnboardingOrganizationState> = mutableJobTitleOptions.asStateFlow()

    /**
     * Writable and public so code holding the view model can post actions; the fragment observes
     * organizationResult, which is this same object.
     */
    @JvmField val mutableOrganizationResult: MutableLiveData<Event<OnboardingAction>> = MutableLiveData()
    val organizationResult: LiveData<Event<OnboardingAction>> = mutableOrganizationResult

    /**
     * Null means nothing is picked; a non-null pick empties organizationName through the collector
     * in init.
     */
    @JvmField val selectedOrganization = MutableStateFlow<UiOrganization?>(null)
    /**
     * Worked case: the user types "Acme" and then picks an organization from the list, and this
     * becomes "" again.
     */
    @JvmField val organizationName: MutableStateFlow<String> = MutableStateFlow("")
    @JvmField val selectedJobTitle: MutableStateFlow<UiJobTitle?> = MutableStateFlow(null)
    @JvmField val jobTitleName: MutableStateFlow<String> = MutableStateFlow("")


    private val mutableOrganizationOptions: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val organizationOptions: LiveData<Event<ValidationResult>> = mutableOrganizationOptions

    private val mutableOrganizationNameResult: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val organizationNameResult: LiveData<Event<ValidationResult>> = mutableOrganizationNameResult


    private val mutableJobTitleOptionsResult: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val jobTitleOptionsResult: LiveData<Event<ValidationResult>> = mutableJobTitleOptionsResult

    private val mutableJobTitleResult: MutableLiveData<Event<ValidationResult>> = MutableLiveData()
    val jobTitleResult: LiveData<Event<ValidationResult>> = mutableJobTitleResult

    // The validation results under the names the layout's submit posts them by.
    @JvmField val organizationError: MutableLiveData<Event<ValidationResult>> = mutableOrganizationOptions
    /**
     * Each alias is the same object as its private field, so a result posted through it reaches
     * the matching public LiveData and its bindError.
     */
    @JvmField val organizationNameError: MutableLiveData<Event<ValidationResult>> = mutableOrganizationNameResult
    @JvmField val jobTitleError: MutableLiveData<Event<ValidationResult>> = mutableJobTitleOptionsResult
    @JvmField val jobTitleNameError: MutableLiveData<Event<ValidationResult>> = mutableJobTitleResult


    init {

        SingleLiveEvent<Any>()

        // Clears the typed organization name once an organization is picked
        viewModelScope.launch {
            // StateFlow first emits its current null, which the check ignores. Equal values are
            // not re-emitted, so picking the same organization again after typing a name leaves
            // the typed name in place.
            selectedOrganization.collect { organization ->
                if (organization != null) {
                    organizationName.value = ""
                }
            }
        }
        // Clears the typed job title once a job title is picked
        viewModelScope.launch {
            selectedJobTitle.collect { jobTitle ->
                if (jobTitle != null) {
                    jobTitleName.value = ""
                }
            }
        }
        // Separate launches let both refreshes run at once, and under viewModelScope's supervisor
        // job one failing does not cancel the others.
        viewModelScope.launch {
            onboardingRepository.refreshJobTitles()
        }
        viewModelScope.launch {
            userManager.refreshOrganizations()
        }
        // The options, and the picks with their "other" flags, feed jobTitleOptions.
        viewModelScope.launch { LoadOrganizationsCoroutine(this@OnboardingOrganizationViewModel).load() }
        viewModelScope.launch { LoadJobTitlesCoroutine(this@OnboardingOrganizationViewModel).load() }
        viewModelScope.launch { ObserveOrganizationCoroutine(this@OnboardingOrganizationViewModel).observe() }
        viewModelScope.launch { ObserveJobTitleCoroutine(this@OnboardingOrganizationViewModel).observe() }
    }

}
