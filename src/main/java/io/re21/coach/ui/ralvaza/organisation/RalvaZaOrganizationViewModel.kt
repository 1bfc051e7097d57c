/*
 * Holds the state of the organisation verification form. The current step, the chosen organisation
 * and job title, the typed names and the contact person fields are each a MutableStateFlow,
 * starting at null or an empty string. Each field's check result goes out through its own error
 * LiveData, which the fragment binds to an input layout, and the submit action goes out through
 * eventLiveData to the fragment's action handler. On creation, four coroutines in viewModelScope
 * start the list loading and the selection watching.
 */
package io.re21.coach.ui.ralvaza.organisation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.events.SingleLiveEvent
import app.onboarding.OnboardingRepository
import app.prefs.PreferencesStore
import app.validation.ValidationResult
import auth.OrganizationRepository
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.ui.common.model.mappers.UiJobTitleMapper
import io.re21.coach.ui.common.model.mappers.UiOrganizationMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ralvaza.RalvaZaAction
import ralvaza.RalvaZaOrganizationState
import ralvaza.loadJobTitles
import ralvaza.loadOrganizations
import ralvaza.observeJobTitleSelection
import ralvaza.observeSelection
import repository2.UserRepository

/**
 * The verification form: the coach's organisation and job title (or new ones by name) and, for a
 * new organisation, a contact person there. The layout two-way binds the inputs, checks them on
 * submit and posts the submit action to [eventLiveData]; the screen's action handler sends it
 * through [userRepository].
 */
class RalvaZaOrganizationViewModel(
    @JvmField val onboardingRepository: OnboardingRepository,
    @JvmField val userManager: OrganizationRepository,
    @JvmField val organizationMapper: UiOrganizationMapper,
    @JvmField val jobTitleMapper: UiJobTitleMapper,
    @JvmField val preferences: PreferencesStore,
    @JvmField val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Starts from a default RalvaZaOrganizationState; step below is a read-only view of this same
     * flow, so every write here shows up there at once.
     */
    @JvmField
    val stepFlow: MutableStateFlow<RalvaZaOrganizationState> = MutableStateFlow(RalvaZaOrganizationState())

    @JvmField
    val step: StateFlow<RalvaZaOrganizationState> = stepFlow.asStateFlow()

    /**
     * Starts null, so the form opens with no organisation chosen; the job title below starts the
     * same way.
     */
    @JvmField
    val organizationState: MutableStateFlow<UiOrganization?> = MutableStateFlow(null)

    @JvmField
    val organizationNameState: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val jobTitleState: MutableStateFlow<UiJobTitle?> = MutableStateFlow(null)

    @JvmField
    val jobTitleInput: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val contactPersonNameInput: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val contactPersonEmailInput: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val contactPersonPhoneInput: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val contactPersonPositionInput: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Each error source carries one ValidationResult wrapped in an Event; the fragment attaches
     * each one to an input layout with bindError.
     */
    @JvmField
    val organizationDropdownErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val organizationTextErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val jobTitleDropdownErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val jobTitleTextErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val contactPersonNameErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val contactPersonEmailErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val contactPersonPhoneErrorSource = MutableLiveData<Event<ValidationResult>>()

    @JvmField
    val contactPersonPositionErrorSource = MutableLiveData<Event<ValidationResult>>()

    /** The submit action, once the inputs passed their checks. */
    @JvmField
    val eventLiveData = MutableLiveData<Event<RalvaZaAction>>()

    /** The server's message when sending failed; the loading row shows it. */
    @JvmField
    val errorMessage = SingleLiveEvent<String>()

    /**
     * The same object as errorMessage, typed as plain LiveData so that readers cannot post to it.
     */
    @JvmField
    val messageEvent: LiveData<String> = errorMessage

    /**
     * Each task gets its own coroutine, so one that suspends for a long time does not hold up the
     * others; viewModelScope cancels all four when the view model is cleared.
     */
    init {
        viewModelScope.launch { loadOrganizations() }
        viewModelScope.launch { loadJobTitles() }
        viewModelScope.launch { observeSelection() }
        viewModelScope.launch { observeJobTitleSelection() }
    }
}
