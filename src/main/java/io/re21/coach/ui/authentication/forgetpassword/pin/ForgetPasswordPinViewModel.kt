/*
 * Checks a new PIN and its confirmation and reports the outcome through LiveData. Each field's
 * result goes to its own stream as an Event of ValidationResult, and the fragment shows it on the
 * matching input layout. resetResult gets Loading only when every check passes. The inputs are
 * MutableLiveData that start empty, and the fragment sets resetToken from its navigation
 * arguments.
 */
package io.re21.coach.ui.authentication.forgetpassword.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.R
import io.re21.coach.repository.auth.AuthRepository
import ui.forgetpassword.pin.UiState
import app.validation.ValidationResult

class ForgetPasswordPinViewModel(
    @JvmField val authRepository: AuthRepository,
) : ViewModel() {
    private val resetResultMutable = MutableLiveData<Event<UiState>>()

    val resetResult: LiveData<Event<UiState>> = resetResultMutable

    private val passwordErrorMutable = MutableLiveData<Event<ValidationResult>>()
    val passwordError: LiveData<Event<ValidationResult>> = passwordErrorMutable

    private val confirmErrorMutable = MutableLiveData<Event<ValidationResult>>()

    val confirmError: LiveData<Event<ValidationResult>> = confirmErrorMutable

    @JvmField val navigationEvent = SingleLiveEvent<String>()
    @JvmField var passwordInput = MutableLiveData("")
    @JvmField var confirmInput = MutableLiveData("")
    @JvmField var resetToken = ""

    /**
     * Runs in stages: emptiness, then equality, then length. Each stage overwrites the earlier
     * result on the same stream. For example, "1234" with "1235" passes the empty checks, and then
     * both fields get the mismatch error. "12345" twice passes equality, then the password field
     * gets the four-digit error and the method returns.
     */
    fun validatePasswords() {
        val password = passwordInput.value
        val confirmedPassword = confirmInput.value

        when {
            // isNullOrEmpty also covers a null value, so a cleared input is reported as required.
            password.isNullOrEmpty() -> {
                passwordErrorMutable.value =
                    Event(ValidationResult.ValidationError(R.string.error_signup_password_required))
            }
            else -> {
                passwordErrorMutable.value = Event(ValidationResult.ValidationSuccess)
            }
        }

        when {
            confirmedPassword.isNullOrEmpty() -> {
                confirmErrorMutable.value =
                    Event(ValidationResult.ValidationError(R.string.error_signup_confirmed_password_required))
            }
            else -> {
                confirmErrorMutable.value = Event(ValidationResult.ValidationSuccess)
            }
        }

        // Equality and length are checked only when both fields have text, so an empty field keeps
        // its required error alone.
        if (!password.isNullOrEmpty() && !confirmedPassword.isNullOrEmpty()) {
            when {
                password != confirmedPassword -> {
                    passwordErrorMutable.value =
                        Event(ValidationResult.ValidationError(R.string.error_passwords_do_not_match))
                    confirmErrorMutable.value =
                        Event(ValidationResult.ValidationError(R.string.error_passwords_do_not_match))
                }
                else -> {
                    // Matching entries clear any error on both fields before the length checks
                    // run.
                    passwordErrorMutable.value = Event(ValidationResult.ValidationSuccess)
                    confirmErrorMutable.value = Event(ValidationResult.ValidationSuccess)
                    when {
                        // Length is counted in characters and only exactly four passes, so "123"
                        // and "12345" both fail here and stop the method.
                        password.length != 4 -> {
                            passwordErrorMutable.value =
                                Event(ValidationResult.ValidationError(R.string.error_passwords_must_be_4_digit))
                            return
                        }
                    }
                    passwordErrorMutable.value = Event(ValidationResult.ValidationSuccess)

                    when {
                        confirmedPassword.length != 4 -> {
                            confirmErrorMutable.value =
                                Event(ValidationResult.ValidationError(R.string.error_passwords_must_be_4_digit))
                            return
                        }
                    }
                    confirmErrorMutable.value = Event(ValidationResult.ValidationSuccess)
                    // Reached only when both entries are non-empty, equal and four characters
                    // long, and this is the only place resetResult is set.
                    resetResultMutable.value = Event(UiState.Loading)
                }
            }
        }
    }

    /** The confirmation error under the name the reset result's observer sets it by. */
    val confirmPasswordError: LiveData<Event<ValidationResult>> get() = confirmError

    /** A general error of the reset, shown by the layout's loading-state view. */
    val errorMessage: SingleLiveEvent<String> get() = navigationEvent
}
