package io.re21.coach.ui.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.events.Event
import app.events.SingleLiveEvent
import app.onboarding.event.OnboardingEvent
import app.validation.ValidationResult
import auth.OrganizationRepository
import io.re21.coach.R
import io.re21.coach.vo.Resource
import io.re21.coach.vo.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.liveData

/**
 * State of the login phone screen. The layout posts to [mutableLoginResult] when the phone is
 * submitted; the fragment's click action checks the phone and asks the server through
 * [userManager] whether it belongs to a coach.
 */
class LoginViewModel(
    @JvmField val userManager: OrganizationRepository
) : ViewModel() {

    @JvmField
    val mutableLoginResult = MutableLiveData<Event<OnboardingEvent>>()

    val loginResult: LiveData<Event<OnboardingEvent>> = mutableLoginResult

    /** The check of the typed phone, shown on the phone field. */
    @JvmField
    val phoneValidation = MutableLiveData<Event<ValidationResult>>()

    /** A general error of the phone check, shown on the phone field like the validation. */
    @JvmField
    val generalErrorEvent: MutableLiveData<Event<ValidationResult>> = phoneValidation

    /** The phone error of the phone check, shown by the layout's loading-state view. */
    @JvmField
    val phoneNumberEvent = SingleLiveEvent<String>()

    @JvmField
    val errorMessage: SingleLiveEvent<String> = phoneNumberEvent

    /** The picker's country code; the fragment keeps it current. */
    val countryCode = MutableLiveData<String>()

    /** The Myanmar phone input hint, for the code "95" only. */
    @JvmField
    val instructionResId: LiveData<Int?> = countryCode.map { code ->
        if (code == "95") R.string.label_myanmar_phone_input_instruction else null
    }

    /** The user stored on this device, if any, to prefill the phone. */
    val storedUser: LiveData<Resource<User?>> =
        userManager.userFlow().map { Resource.success(it) }.asLiveData()

    /** The signed-in user; the welcome screen greets them by name. */
    val user: Flow<User?> = userManager.userFlow()

    /**
     * Posted once, a moment after the welcome screen starts observing it: time to leave the
     * authentication screens for the main screen.
     */
    val navigationEvent: LiveData<Event<Unit>> = liveData {
        delay(WELCOME_DELAY_MILLIS)
        emit(Event(Unit))
    }

    private companion object {
        const val WELCOME_DELAY_MILLIS = 1500L
    }
}
