package io.re21.coach.ui.authentication.signup.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.OrganizationRepository
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc
import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.vo.Image
import io.re21.coach.vo.Re21Gender
import io.re21.coach.vo.Resource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.signup.actions.AccountAction
import validation.ValidationResult

class SignupAccountViewModel @Inject constructor(
    private val userManager: OrganizationRepository,
    authRepository: AuthRepository,
) : ViewModel() {

    val genders = MutableLiveData<Resource<List<Re21Gender>>>()

    // Navigation
    private val navigationEvents = MutableLiveData<Event<AccountAction>>()
    /**
     * Exposed read-only so only this ViewModel can post navigation actions.
     */
    val navigationEventsLive: LiveData<Event<AccountAction>> = navigationEvents

    // Data
    val username = MutableLiveData<String>()
    val gender = MutableLiveData<Re21Gender>()
    val birthDate = MutableLiveData<LocalDate>()
    val phoneNumber = MutableLiveData<String>()
    val profileImage = MutableLiveData<Image>()
    val nrc = MutableLiveData<UiNrc>()
    val organization = MutableLiveData<UiOrganization>()
    val jobTitle = MutableLiveData<UiJobTitle>()

    // Data Errors
    private val nameErrors = MutableLiveData<Event<ValidationResult>>()
    /**
     * Each error stream below is private and mutable, exposed read-only, with every result wrapped
     * in Event.
     */
    val nameErrorsLive: LiveData<Event<ValidationResult>> = nameErrors

    private val genderErrors = MutableLiveData<Event<ValidationResult>>()
    val genderErrorsLive: LiveData<Event<ValidationResult>> = genderErrors

    private val birthDateErrors = MutableLiveData<Event<ValidationResult>>()
    val birthDateErrorsLive: LiveData<Event<ValidationResult>> = birthDateErrors

    private val nrcErrors = MutableLiveData<Event<ValidationResult>>()
    val nrcErrorsLive: LiveData<Event<ValidationResult>> = nrcErrors

    private val phoneErrors = MutableLiveData<Event<ValidationResult>>()
    val phoneErrorsLive: LiveData<Event<ValidationResult>> = phoneErrors

    init {
        // Created but never kept
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()

        // Load Data
        genders.value = Resource.success(Re21Gender.values().toList())

        viewModelScope.launch {
        }
    }

    fun setProfileImage(image: Image) {
        // An equal image is ignored so observers are not re-notified; the first image is always
        // stored.
        if (profileImage.value != null && profileImage.value == image) return
        profileImage.value = image
    }

}
