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
import auth.validation.ValidationResult
import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    private val _result = MutableLiveData<Event<ForgetPasswordAction>>()

    val result: LiveData<Event<ForgetPasswordAction>> = _result

    private val _status = MutableLiveData<Event<ValidationResult>>()

    val status: LiveData<Event<ValidationResult>> = _status

    val countryCodeEvent = SingleLiveEvent<String>()
    /**
     * This holds no value until the fragment seeds it, so instructionResId emits nothing before
     * then.
     */
    val countryCode: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Only the exact code "95" yields the instruction string. "1", "" or "095" all yield null.
     */
    val instructionResId: LiveData<Int?> = countryCode.map { it == "95" }.map { isMyanmar: Boolean ->
        if (isMyanmar) {
            R.string.label_myanmar_phone_input_instruction
        } else {
            null
        }
    }
}
