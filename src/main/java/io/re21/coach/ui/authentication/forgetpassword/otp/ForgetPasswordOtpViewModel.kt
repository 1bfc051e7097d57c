package io.re21.coach.ui.authentication.forgetpassword.otp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.repository.auth.AuthRepository
import otpflow.OtpUiState
import app.validation.ValidationResult

class ForgetPasswordOtpViewModel(
    val authRepository: AuthRepository,
) : ViewModel() {
    private val otpResultMutable = MutableLiveData<Event<OtpUiState>>()
    @JvmField val otpResult: MutableLiveData<Event<OtpUiState>> = otpResultMutable

    // MutableLiveData for timer text (for data binding)
    private val timerTextMutable = MutableLiveData("00:00")
    @JvmField val timerText: LiveData<String> = timerTextMutable

    // MutableLiveData to track if the timer is finished
    @JvmField val timerFinishedMutable = MutableLiveData(false)

    private val resendStateMutable = MutableLiveData<Event<ValidationResult>>()

    private val verifyStateMutable = MutableLiveData<Event<ValidationResult>>()
    val verifyState: LiveData<Event<ValidationResult>> = verifyStateMutable

    @JvmField val resendEvent = SingleLiveEvent<String>()

    @JvmField val verifyEvent = SingleLiveEvent<String>()

    /**
     * Counts down 60 s in 1 s ticks. It starts in init, so it runs from ViewModel creation and
     * keeps going across view recreation.
     */
    val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Format the remaining seconds as 00:SS
            val seconds = (millisUntilFinished / 1000).toString().padStart(2, '0')
            timerTextMutable.value = "00:$seconds"
        }

        override fun onFinish() {
            // The timer text is not changed here, so it keeps the value from the last tick.
            timerFinishedMutable.value = true
        }
    }

    private val navigationMutable = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = navigationMutable

    /**
     * The typed code (bound to the code input). Because it starts at "", observeForever calls
     * timerObserver at once, which does nothing for an incomplete code.
     */
    @JvmField var timerTextObserverSource = MutableLiveData<String>("")
    var email: String = ""

    val timerObserver = Observer<String> {
        // A complete code has four digits; it is then checked (navigation).
        if (it != null && it.length == 4) navigationMutable.value = Event(Unit)
    }

    init {
        timerFinishedMutable.value = false
        countDownTimer.start()
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        timerTextObserverSource.observeForever(timerObserver)
    }

    // Stop observing the input source
    override fun onCleared() {
        timerTextObserverSource.removeObserver(timerObserver)
        countDownTimer.cancel()
    }

    /** The token the code is checked with; each resent code comes with a new one. */
    @JvmField
    var token: String = ""

    /** Whether the resend link is enabled, under the name the resend result's observer sets. */
    @JvmField
    val resendEnabled: MutableLiveData<Boolean> = timerFinishedMutable

    @JvmField
    val resendTimer: CountDownTimer = countDownTimer

    /** A code error of the server, shown on the code field. */
    @JvmField
    val fieldError: MutableLiveData<Event<ValidationResult>> = verifyStateMutable

    @JvmField
    val otpErrorEvent: MutableLiveData<Event<ValidationResult>> = verifyStateMutable

    /** A general error of the server, shown by the code's loading-state view. */
    @JvmField
    val errorMessage: SingleLiveEvent<String> = verifyEvent

    /** Posted when the typed code is complete. */
    @JvmField
    val otpComplete: MutableLiveData<Event<Unit>> = navigationMutable
}
