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
import validation.ValidationResult

class ForgetPasswordOtpViewModel(
    val authRepository: AuthRepository,
) : ViewModel() {
    private val otpResultMutable = MutableLiveData<Event<OtpUiState>>()
    val otpResult: LiveData<Event<OtpUiState>> = otpResultMutable

    // MutableLiveData for timer text (for data binding)
    private val timerTextMutable = MutableLiveData("00:00")
    val timerText: LiveData<String> = timerTextMutable

    // MutableLiveData to track if the timer is finished
    private val timerFinishedMutable = MutableLiveData(false)

    private val resendStateMutable = MutableLiveData<Event<ValidationResult>>()

    private val verifyStateMutable = MutableLiveData<Event<ValidationResult>>()
    val verifyState: LiveData<Event<ValidationResult>> = verifyStateMutable

    val resendEvent = SingleLiveEvent<String>()

    val verifyEvent = SingleLiveEvent<String>()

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
     * Because it starts at "", observeForever calls timerObserver at once and sets timerFinished
     * to false.
     */
    var timerTextObserverSource = MutableLiveData<String>("")
    var email: String = ""

    val timerObserver = Observer<String> {
        // toBoolean yields true only for "true" in any letter case. Any other string gives false,
        // and null stays null.
        timerFinishedMutable.value = it?.toBoolean()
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
    }
}
