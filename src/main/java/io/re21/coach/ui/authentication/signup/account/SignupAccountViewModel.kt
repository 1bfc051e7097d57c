/*
 * Holds the account step's form state as LiveData fields, which the fragment seeds from its
 * arguments and binds to its views. It also holds validation-error and navigation Event streams.
 * Each stream has a public mutable field for writers and a read-only LiveData alias for observers.
 * On creation it publishes the gender list and starts a coroutine that loads cached job info into
 * this instance.
 */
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
import app.signup.actions.LoadCacheJobInfo
import app.validation.ValidationResult

class SignupAccountViewModel @Inject constructor(
    val userManager: OrganizationRepository,
    authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Set once in init to a success Resource that holds every Re21Gender value.
     */
    val genders = MutableLiveData<Resource<List<Re21Gender>>>()

    // Navigation
    @JvmField val navigationEvents = MutableLiveData<Event<AccountAction>>()
    val navigationEventsLive: LiveData<Event<AccountAction>> = navigationEvents

    // Data
    @JvmField val username = MutableLiveData<String>()
    @JvmField val gender = MutableLiveData<Re21Gender>()
    @JvmField val birthDate = MutableLiveData<LocalDate>()
    @JvmField val phoneNumber = MutableLiveData<String>()
    @JvmField val profileImage = MutableLiveData<Image>()
    @JvmField val nrc = MutableLiveData<UiNrc>()
    @JvmField val organization = MutableLiveData<UiOrganization>()
    @JvmField val jobTitle = MutableLiveData<UiJobTitle>()

    // Data Errors
    @JvmField val nameErrors = MutableLiveData<Event<ValidationResult>>()
    val nameErrorsLive: LiveData<Event<ValidationResult>> = nameErrors

    @JvmField val genderErrors = MutableLiveData<Event<ValidationResult>>()
    val genderErrorsLive: LiveData<Event<ValidationResult>> = genderErrors

    @JvmField val birthDateErrors = MutableLiveData<Event<ValidationResult>>()
    val birthDateErrorsLive: LiveData<Event<ValidationResult>> = birthDateErrors

    @JvmField val nrcErrors = MutableLiveData<Event<ValidationResult>>()
    val nrcErrorsLive: LiveData<Event<ValidationResult>> = nrcErrors

    @JvmField val phoneErrors = MutableLiveData<Event<ValidationResult>>()
    val phoneErrorsLive: LiveData<Event<ValidationResult>> = phoneErrors

    init {
        // Created but never kept
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()

        // Load Data
        genders.value = Resource.success(Re21Gender.values().toList())

        // Runs in viewModelScope, so the load is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            // The organisation and job title chosen at the organisation step.
            LoadCacheJobInfo(this@SignupAccountViewModel)()
        }
    }

    /**
     * Writes only a different image, so observers are not notified again for the same one. When no
     * image is held yet, any image is stored.
     */
    fun setProfileImage(image: Image) {
        if (profileImage.value != null && profileImage.value == image) return
        profileImage.value = image
    }

}
