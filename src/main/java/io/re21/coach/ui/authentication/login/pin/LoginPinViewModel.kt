package io.re21.coach.ui.authentication.login.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.OrganizationRepository
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.R
import app.login.pin.LoginPinAction
import validation.ValidationResult

class LoginPinViewModel(
    private val userManager: OrganizationRepository
) : ViewModel() {

    private val mutableNavigation: MutableLiveData<Event<LoginPinAction>> = MutableLiveData()

    val navigation: LiveData<Event<LoginPinAction>> = mutableNavigation

    private val mutableState: MutableLiveData<Event<ValidationResult>> = MutableLiveData()

    val state: LiveData<Event<ValidationResult>> = mutableState

    val pinEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Stays empty until the fragment copies it from the navigation args.
     */
    var phone: String = ""

    val pinText: MutableLiveData<String> = MutableLiveData("")

    /**
     * A null or empty PIN gives an error and no navigation. Any non-empty PIN succeeds; its
     * content is not checked here.
     */
    fun validatePin() {
        val pin = pinText.value.orEmpty()

        if (pin.isEmpty()) {
            mutableState.value = Event(ValidationResult.ValidationError(R.string.error_pin_required))
        }
        else {
            // The success state is set before Proceed so observers receive it first.
            mutableState.value = Event(ValidationResult.ValidationSuccess)
            mutableNavigation.value = Event(LoginPinAction.Proceed)
        }
    }
}
