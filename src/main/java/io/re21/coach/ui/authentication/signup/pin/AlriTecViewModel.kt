/*
 * Validates a PIN and its confirmation, which are held in LiveData fields the layout writes to,
 * and publishes each outcome as an event stream. submit runs validateInputs, which checks presence
 * first, then equality, then a length of 4, writing a ValidationResult for each field along the
 * way. A Submit navigation event carrying both values is emitted only when every check passes. As
 * constructed, pin and confirmPin are the same objects as password and confirmPassword.
 */
package io.re21.coach.ui.authentication.signup.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import io.re21.coach.R
import io.re21.coach.repository.auth.AuthRepository
import alritec.AlriTecAction as AlriTecNavigationEvent
import app.validation.ValidationResult
import app.validation.ValidationResult.ValidationError
import app.validation.ValidationResult.ValidationSuccess

class AlriTecViewModel(authRepository: AuthRepository) : ViewModel() {

    private val navigationEventSource = MutableLiveData<Event<AlriTecNavigationEvent>>()
    public val navigationEvents: LiveData<Event<AlriTecNavigationEvent>>
        get() = navigationEventSource

    var password = MutableLiveData<String>("")
    var confirmPassword = MutableLiveData<String>("")

    private val passwordErrorSource = MutableLiveData<Event<ValidationResult>>()
    val passwordError: LiveData<Event<ValidationResult>>
        get() = passwordErrorSource

    private val confirmPasswordErrorSource = MutableLiveData<Event<ValidationResult>>()
    val confirmPasswordError: LiveData<Event<ValidationResult>>
        get() = confirmPasswordErrorSource

    // The PIN fields and the check under the names the layout binds them by.
    @JvmField val pin: MutableLiveData<String> = password
    @JvmField val confirmPin: MutableLiveData<String> = confirmPassword

    /**
     * Forwards to validateInputs, which reads the current field values instead of taking
     * arguments.
     */
    fun submit() = validateInputs()

    // Validates both PIN fields and emits the navigation event once both match and are 4 characters long
    fun validateInputs() {
        // Both presence checks run before any early return, so one pass can flag both empty fields
        // at once.
        if (password.value.isNullOrEmpty()) {
            passwordErrorSource.value = Event(ValidationError(R.string.error_signup_password_required))
        } else {
            passwordErrorSource.value = Event(ValidationSuccess)
        }

        if (confirmPassword.value.isNullOrEmpty()) {
            confirmPasswordErrorSource.value = Event(ValidationError(R.string.error_signup_confirmed_password_required))
        } else {
            confirmPasswordErrorSource.value = Event(ValidationSuccess)
        }

        // Returning here keeps a match or length error from replacing a required error.
        if (password.value.isNullOrEmpty() || confirmPassword.value.isNullOrEmpty()) {
            return
        }

        // A mismatch puts the same error on both fields and emits nothing; for example, "1234"
        // against "1243" stops here.
        if (password.value != confirmPassword.value) {
            passwordErrorSource.value = Event(ValidationError(R.string.error_passwords_do_not_match))
            confirmPasswordErrorSource.value = Event(ValidationError(R.string.error_passwords_do_not_match))
        } else {
            passwordErrorSource.value = Event(ValidationSuccess)
            confirmPasswordErrorSource.value = Event(ValidationSuccess)
            // Length is tested only after the values match. For example, "123" and "123" pass the
            // match, then the PIN field gets the 4-digit error and the method returns with the
            // confirm field still showing success. The test counts characters, not digits.
            if (password.value?.length != 4) {
                passwordErrorSource.value = Event(ValidationError(R.string.error_passwords_must_be_4_digit))
                return
            } else {
                passwordErrorSource.value = Event(ValidationSuccess)
            }

            if (confirmPassword.value?.length != 4) {
                confirmPasswordErrorSource.value = Event(ValidationError(R.string.error_passwords_must_be_4_digit))
                return
            } else {
                confirmPasswordErrorSource.value = Event(ValidationSuccess)
            }

            // This is reached only when both values are non-empty, equal and 4 characters long.
            navigationEventSource.value = Event(AlriTecNavigationEvent.Submit(password.value ?: "", confirmPassword.value ?: ""))
        }
    }
}
