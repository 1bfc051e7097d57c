/*
 * Holds the edit-account form state as MutableLiveData fields, which the layout binding reads and
 * writes under the names its getters give. The states, organizations and job titles lists are all
 * switchMaps on one load trigger that init fires once, so each list starts loading when it is
 * first observed. Townships are instead keyed on the selected state. Validation errors and save
 * actions travel as Event-wrapped LiveData that the fragment observes.
 */
package io.re21.coach.ui.user.account.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.account.edit.EditAccountAction
import app.events.AbsentLiveData
import app.events.Event
import app.events.SingleLiveEvent
import app.onboarding.OnboardingRepository
import repository2.AppConfigResource
import repository2.CityStateResource
import repository2.ServiceBundle
import repository2.UserRepository
import app.validation.ValidationResult
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.vo.Image
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.Re21Gender
import io.re21.coach.vo.Resource
import io.re21.coach.vo.State
import io.re21.coach.vo.Township
import java.time.LocalDate
import javax.inject.Inject

/**
 * locationRepository is used twice: it is passed to each location resource as its data source, and
 * its appExecutors are passed along with it.
 */
class EditAccountViewModel @Inject constructor(
    @JvmField val userRepository: UserRepository,
    private val locationRepository: ServiceBundle,
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    /**
     * Firing this again would restart all three list loads that switchMap on it.
     */
    private val loadTrigger = MutableLiveData<Event<Unit>>()

    val genders = MutableLiveData<Resource<List<Re21Gender>>>()

    /**
     * Kept private so the fragment can only observe actions through errorEvents, although
     * getAction returns this same mutable source.
     */
    private val errorEvent = MutableLiveData<Event<EditAccountAction>>()
    val errorEvents: LiveData<Event<EditAccountAction>> = errorEvent

    val name = MutableLiveData<String>()

    val gender = MutableLiveData<Re21Gender>()

    val dateOfBirth = MutableLiveData<LocalDate>()

    val phone = MutableLiveData<String>()

    val image = MutableLiveData<Image?>()

    /**
     * nrcText is the localized text the field shows, and selectedNrc is the picked value behind
     * it. The fragment writes both from a single picker result.
     */
    val nrcText = MutableLiveData<String?>()
    val selectedNrc = MutableLiveData<UiNrc?>()

    val selectedState = MutableLiveData<State?>()

    val selectedTownship = MutableLiveData<Township?>()

    val selectedOrganization = MutableLiveData<UiOrganization?>()

    val organizationName = MutableLiveData<String?>()

    val selectedJobTitle = MutableLiveData<UiJobTitle?>()
    val jobTitleName = MutableLiveData<String?>()

    /**
     * True only for the "Other" entry with id -1. A null selection gives false. For example,
     * selecting UiOrganization id -1 gives true, and id 5 gives false.
     */
    val isOrganizationUnset = selectedOrganization.map { org -> org != null && org?.id == -1L }
    val isJobTitleUnset = selectedJobTitle.map { jobTitle -> jobTitle != null && jobTitle?.id == -1L }

    /**
     * A new AppConfigResource is built for each trigger, and its result is cast to the state list
     * type.
     */
    val states: LiveData<Resource<List<State>>> = loadTrigger.switchMap {
        AppConfigResource(locationRepository, locationRepository.appExecutors).result as LiveData<Resource<List<State>>>
    }

    /**
     * A null state maps to AbsentLiveData, so the dropdown gets no new townships. Changing the
     * state starts a new CityStateResource for state.id, and switchMap stops observing the
     * previous one.
     */
    val townships: LiveData<Resource<List<Township>>> = selectedState.switchMap { state ->
        when (state) {
            null -> AbsentLiveData.absent()
            else -> CityStateResource(state.id, locationRepository, locationRepository.appExecutors).result as LiveData<Resource<List<Township>>>
        }
    }

    /**
     * Loads with false as its argument each time the trigger fires.
     */
    val organizations: LiveData<Resource<List<Organization>>> = loadTrigger.switchMap {
        onboardingRepository.loadOrganizations(false)
    }

    val jobTitles: LiveData<Resource<List<JobTitle>>> = loadTrigger.switchMap {
        onboardingRepository.loadJobTitles(false)
    }

    /**
     * Each error has a private mutable source and a public view. The views the form's save click
     * checks are mutable too, since the binding posts its validation results through them.
     */
    private val nameErrorSource = MutableLiveData<Event<ValidationResult>>()
    val nameError: LiveData<Event<ValidationResult>> = nameErrorSource

    private val genderErrorSource = MutableLiveData<Event<ValidationResult>>()
    val genderError = genderErrorSource

    private val dateErrorSource = MutableLiveData<Event<ValidationResult>>()
    val dateError: LiveData<Event<ValidationResult>> = dateErrorSource

    private val phoneErrorSource = MutableLiveData<Event<ValidationResult>>()
    val phoneError = phoneErrorSource

    private val nrcErrorSource = MutableLiveData<Event<ValidationResult>>()
    val nrcError = nrcErrorSource

    private val stateErrorSource = MutableLiveData<Event<ValidationResult>>()
    val stateError = stateErrorSource

    private val townshipErrorSource = MutableLiveData<Event<ValidationResult>>()
    val townshipError = townshipErrorSource

    private val organizationErrorSource = MutableLiveData<Event<ValidationResult>>()
    val organizationError: LiveData<Event<ValidationResult>> = organizationErrorSource

    private val organizationNameErrorSource = MutableLiveData<Event<ValidationResult>>()
    val organizationNameError = organizationNameErrorSource

    private val jobTitleErrorSource = MutableLiveData<Event<ValidationResult>>()
    val jobTitleError = jobTitleErrorSource

    private val jobTitleNameErrorSource = MutableLiveData<Event<ValidationResult>>()
    val jobTitleNameError = jobTitleNameErrorSource

    val nrcInput = SingleLiveEvent<String>()

    init {
        SingleLiveEvent<String>()
        // Setting the trigger here is what gives states, organizations and job titles their single
        // initial load.
        loadTrigger.value = Event(Unit)
        // The genders list is complete at once, with every Re21Gender value wrapped as a success.
        genders.value = Resource.success(Re21Gender.values().toList())
    }

    /**
     * Returns early when the text shown already equals nrc, so observers and two-way bindings see
     * no repeated value. If nothing is shown yet, the new text is always set.
     */
    fun setNrc(nrc: String) {
        if (this.nrcText.value != null && this.nrcText.value == nrc) return
        this.nrcText.value = nrc
    }


    /**
     * A null image clears the field. Setting null while the field is already null still emits,
     * because the early return needs a non-null current value.
     */
    fun setImage(image: Image?) {
        if (this.image.value != null && this.image.value == image) return
        this.image.value = image
    }

    // The form's binding reads these under its own names.
    fun getDob() = dateOfBirth

    fun getJobTitle() = selectedJobTitle

    fun getOrganizationId() = selectedOrganization

    fun getImageLiveData() = image

    fun getIsJobTitleNameUnset() = isJobTitleUnset

    fun getIsOrganizationNameUnset() = isOrganizationUnset

    /** Messages of failed saves that no field shows; the loading state view shows them. */
    fun getNrcPendingEventLiveData(): LiveData<String> = nrcInput

    fun getState() = selectedState

    fun getTownship() = selectedTownship

    fun getNrc() = selectedNrc

    /**
     * Returns the mutable source rather than the read-only nameError view, so the binding can post
     * validation results into it.
     */
    fun getUsernameError() = nameErrorSource

    fun getDobError() = dateErrorSource

    fun getOrganizationIdError() = organizationErrorSource

    /**
     * This is the same source errorEvents exposes, so actions posted here reach the fragment's
     * action handler.
     */
    fun getAction() = errorEvent
}
