package io.re21.coach.ui.authentication.login.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.OrganizationRepository
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.R
import app.login.pin.LoginPinAction
import app.validation.ValidationResult

class LoginPinViewModel(
    @JvmField val userManager: OrganizationRepository
) : ViewModel() {

    private val mutableNavigation: MutableLiveData<Event<LoginPinAction>> = MutableLiveData()

    val navigation: LiveData<Event<LoginPinAction>> = mutableNavigation

    private val mutableState: MutableLiveData<Event<ValidationResult>> = MutableLiveData()

    val state: LiveData<Event<ValidationResult>> = mutableState

    @JvmField val pinEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Stays empty until the fragment copies it from the navigation args.
     */
    @JvmField var phone: String = ""

    @JvmField val pinText: MutableLiveData<String> = MutableLiveData("")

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
            mutableNavigation.value = Event(LoginPinAction.Login)
        }
    }

    /** The PIN button of the layout. */
    fun onPinSubmitted() = validatePin()

    /** The navigation source under the name the layout's "forgot PIN" link posts to. */
    @JvmField
    val mLoginAction: MutableLiveData<Event<LoginPinAction>> = mutableNavigation

    /** A general error of the login call, shown on the PIN field like the validation results. */
    @JvmField
    val generalErrorEvent: MutableLiveData<Event<ValidationResult>> = mutableState

    /** The PIN error of the login call, shown by the layout's loading-state view. */
    @JvmField
    val errorMessage: SingleLiveEvent<String> = pinEvent
}
