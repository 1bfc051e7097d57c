/*
 * Holds the signup form's inputs and gives the form screen validation, navigation and phone
 * pre-verification. usernameInput is edited from the layout. validateUsername posts a username
 * result, and a Submit navigation event only when the name is non-empty. countryCodeInput, which
 * the fragment fills, decides whether the phone instruction resource is set. Errors and navigation
 * are wrapped in Event so that each is handled once. preVerifyPhone returns AuthRepository's call
 * for the caller to observe.
 */
package io.re21.coach.ui.authentication.signup.form

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.events.Event
import app.events.SingleLiveEvent
import app.validation.ValidationResult
import auth.OrganizationRepository
import io.re21.coach.R
import io.re21.coach.repository.auth.AuthRepository
import signupform.SignupAction as SignupFormNavigation

class SignupFormViewModel @ViewModelInject constructor(
    val authRepository: AuthRepository,
    val userManager: OrganizationRepository
    ) : ViewModel() {

    private val mutableNavigation = MutableLiveData<Event<SignupFormNavigation>>()

    val navigation: LiveData<Event<SignupFormNavigation>> get() = mutableNavigation

    @JvmField val usernameInput = MutableLiveData("")


    private val mutableUsernameError = MutableLiveData<Event<ValidationResult>>()
    val usernameError: LiveData<Event<ValidationResult>> get() = mutableUsernameError


    private val mutablePhoneError = MutableLiveData<Event<ValidationResult>>()
    @JvmField val phoneError: MutableLiveData<Event<ValidationResult>> = mutablePhoneError

    @JvmField val phoneNumberSource = SingleLiveEvent<String>()
    @JvmField val countryCodeSource = SingleLiveEvent<String>()
    val countryCodeInput = MutableLiveData<String>()

    // Extra phone input hint shown only for country code 95
    @JvmField val phoneInstructionResId: LiveData<Int?> = countryCodeInput.map {code ->
        code == "95"
    }.map {
        // For example, "95" maps to true and gives the instruction string id, while "1" or an
        // empty code maps to false and gives null.
        if (it) R.string.label_myanmar_phone_input_instruction
        else null
    }

    fun validateUsername() = validateCurrentInput()


    private fun validateCurrentInput() {
        if (usernameInput.value.isNullOrEmpty()) {
            mutableUsernameError.value = Event(ValidationResult.ValidationError(R.string.error_signup_username_required))
        } else {
            mutableUsernameError.value = Event(ValidationResult.ValidationSuccess)
        }
        // This repeats the empty check so that a null or empty name never reaches navigation. Any
        // non-empty text passes, including a name of only spaces, because isNullOrEmpty does not
        // trim.
        if (usernameInput.value.isNullOrEmpty()) return
        mutableNavigation.value = Event(SignupFormNavigation.Submit)
    }

    fun preVerifyPhone(phoneNumber: String) = authRepository.preVerifyPhone(phoneNumber)

    /** A message about the request as a whole (not about one field) from the server. */
    @JvmField val generalError = SingleLiveEvent<String>()
}
