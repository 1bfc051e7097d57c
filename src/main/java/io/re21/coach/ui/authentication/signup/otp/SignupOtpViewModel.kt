/*
 * Holds the state behind the signup OTP screen: a countdown, the entered code, and events for
 * verifying and for results. Construction starts a 60-second timer that updates timerText every
 * second and sets timerFinished when it ends. otpSource is watched without a lifecycle, and a
 * four-character value emits a verify event for the fragment's handler. onCleared detaches that
 * watcher and cancels the timer. The fragment sets phoneNumber and durationSeconds from its
 * navigation arguments.
 */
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
    @JvmField val authRepository: AuthRepository
): ViewModel() {

    @JvmField val mutableResult = MutableLiveData<Event<SignupOtpAction>>()

    val result: LiveData<Event<SignupOtpAction>> get() = mutableResult

    private val mutableErrors = MutableLiveData<Event<ValidationResult>>()

    val errors: LiveData<Event<ValidationResult>> get() = mutableErrors

    @JvmField val mutableCodeSource = SingleLiveEvent<String>()

    @JvmField val mutableCodeSink = SingleLiveEvent<String>()

    private val mutableTimerText = MutableLiveData("00:00")
    @JvmField val timerText: LiveData<String> = mutableTimerText

    var durationSeconds: Long = 0

    @JvmField val timerFinished = MutableLiveData(false)

    val countDownTimer = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction. For example, 59_400 ms gives 59, shown as
            // "00:59", and 5_000 ms gives 5, padded to "00:05".
            val seconds = millisUntilFinished / 1_000
            val secondsStr = seconds.toString().padStart(2, '0')
            mutableTimerText.value = "00:$secondsStr"
        }

        override fun onFinish() {
            timerFinished.value = true
        }
    }

    init {
        timerFinished.value = false
        countDownTimer.start()
    }

    private val mutableVerify = MutableLiveData<Event<Unit>>()

    val verify: LiveData<Event<Unit>> get() = mutableVerify

    /**
     * observeForever has no lifecycle, so the observer would outlive the view model without this
     * removal. Cancelling the timer stops ticks from reaching a cleared view model.
     */
    override fun onCleared() {
        otpSource.removeObserver(otpObserver)
        countDownTimer.cancel()
    }

    @JvmField var otpSource = MutableLiveData("")

    private val otpObserver = Observer<String> { otp ->
        // A complete code (four digits) is verified at once.
        if (otp != null && otp.length == 4) mutableVerify.value = Event(Unit)
    }

    var phoneNumber: String = ""

    /**
     * This block comes after the otpSource and otpObserver declarations because initializers run
     * in order. An earlier block would read them before they are assigned.
     */
    init {
        otpSource.observeForever(otpObserver)
    }

    /** The code's validation result under the name the verification result sets it by. */
    @JvmField val otpError: MutableLiveData<Event<ValidationResult>> = mutableErrors
}
