package io.re21.coach.ui.authentication.signup.otp

import android.os.CountDownTimer
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.events.Event
import app.events.SingleLiveEvent
import app.signup2.SignupOtpAction
import app.validation.ValidationResult
import io.re21.coach.repository.auth.AuthRepository

class SignupOtpViewModel @ViewModelInject constructor(
    private val authRepository: AuthRepository
): ViewModel() {

    private val mutableResult = MutableLiveData<Event<SignupOtpAction>>()

    val result: LiveData<Event<SignupOtpAction>> get() = mutableResult

    private val mutableErrors = MutableLiveData<Event<ValidationResult>>()

    val errors: LiveData<Event<ValidationResult>> get() = mutableErrors

    val mutableCodeSource = SingleLiveEvent<String>()

    val mutableCodeSink = SingleLiveEvent<String>()

    private val mutableTimerText = MutableLiveData("00:00")
    val timerText: LiveData<String> get() = mutableTimerText

    var durationSeconds: Long = 0

    val timerFinished = MutableLiveData(false)

    /**
     * Fixed 60 s countdown with 1 s ticks. For example, 42_500 ms left truncates to 42 and shows
     * "00:42"; 5_000 ms shows "00:05".
     */
    val countDownTimer = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1_000
            val secondsStr = seconds.toString().padStart(2, '0')
            mutableTimerText.value = "00:$secondsStr"
        }

        override fun onFinish() {
            timerFinished.value = true
        }
    }

    /**
     * Started when the view model is built, so it runs once per view model, not once per view.
     */
    init {
        timerFinished.value = false
        countDownTimer.start()
    }

    private val mutableResend = MutableLiveData<Event<Unit>>()

    val resend: LiveData<Event<Unit>> get() = mutableResend

    /**
     * observeForever has no lifecycle to detach it, so the observer is removed here.
     */
    override fun onCleared() {
        otpSource.removeObserver(otpObserver)
    }

    var otpSource = MutableLiveData("")

    private val otpObserver = Observer<String> { otp ->
        errors.value
    }

    var phoneNumber: String = ""

    /**
     * Init blocks and property initializers run in declaration order, so this must stay below
     * otpSource and otpObserver or it would see them uninitialized.
     */
    init {
        otpSource.observeForever(otpObserver)
    }


}
