package io.re21.coach.ui.setting.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import changepin.ChangePinResult
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.repository.auth.AuthRepository
import validation.InputError

class ChangePinViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Outside code reads pinResult, the read-only view of this source.
     */
    val pinResultSource = MutableLiveData<Event<ChangePinResult>>()
    val pinResult: LiveData<Event<ChangePinResult>> = pinResultSource
    /**
     * Each holds null until a value is set.
     */
    val currentPin = MutableLiveData<String>()
    val newPin = MutableLiveData<String>()
    val confirmNewPin = MutableLiveData<String>()

    /**
     * Each error is wrapped in an Event, so it is consumed once per emission.
     */
    private val currentPinErrorSource = MutableLiveData<Event<InputError>>()
    val currentPinError: LiveData<Event<InputError>> = currentPinErrorSource

    private val newPinErrorSource = MutableLiveData<Event<InputError>>()
    val newPinError: LiveData<Event<InputError>> = newPinErrorSource

    private val confirmNewPinErrorSource = MutableLiveData<Event<InputError>>()
    val confirmNewPinError: LiveData<Event<InputError>> = confirmNewPinErrorSource

    val messages = SingleLiveEvent<String>()

}
