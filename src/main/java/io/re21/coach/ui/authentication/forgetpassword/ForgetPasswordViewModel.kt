package io.re21.coach.ui.authentication.forgetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import auth.forgotpassword.ForgetPasswordAction
import app.events.SingleLiveEvent
import app.events.Event
import io.re21.coach.R
import io.re21.coach.repository.auth.AuthRepository
import app.validation.ValidationResult
import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    private val _result = MutableLiveData<Event<ForgetPasswordAction>>()

    val result: LiveData<Event<ForgetPasswordAction>> = _result

    private val _status = MutableLiveData<Event<ValidationResult>>()

    @JvmField val status: MutableLiveData<Event<ValidationResult>> = _status

    @JvmField val countryCodeEvent = SingleLiveEvent<String>()
    /**
     * This holds no value until the fragment seeds it, so instructionResId emits nothing before
     * then.
     */
    val countryCode: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Only the exact code "95" yields the instruction string. "1", "" or "095" all yield null.
     */
    @JvmField val instructionResId: LiveData<Int?> = countryCode.map { it == "95" }.map { isMyanmar: Boolean ->
        if (isMyanmar) {
            R.string.label_myanmar_phone_input_instruction
        } else {
            null
        }
    }

    /** The repository the phone step sends the forgotten-PIN request through. */
    @JvmField
    val repository: AuthRepository = authRepository

    /** The result source under the name the layout's submit button posts to. */
    @JvmField
    val mutableResult: MutableLiveData<Event<ForgetPasswordAction>> = _result

    /** The phone error of the request, shown on the phone field. */
    @JvmField
    val phoneError: MutableLiveData<Event<ValidationResult>> = _status

    /** A general error of the request, shown by the layout's loading-state view. */
    @JvmField
    val generalError: SingleLiveEvent<String> = countryCodeEvent
}
