/*
 * Holds the change-PIN form state: the three entered PIN values, a result stream, one error stream
 * per field, and a message stream. Each …Source is the writable LiveData, and the paired property
 * exposes the same object typed as read-only LiveData. changePin builds a ChangePasswordResource
 * from the repository, the payload and the repository's executors, and returns its LiveData cast
 * to Resource<User>.
 */
package io.re21.coach.ui.setting.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import changepin.ChangePinResult
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.repository.auth.AuthRepository
import validation.InputError
import app.auth.ChangePasswordResource
import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload
import io.re21.coach.vo.Resource
import io.re21.coach.vo.User

/**
 * The repository serves as both the data source and the executor provider for the change-password
 * resource.
 */
class ChangePinViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    val pinResultSource = MutableLiveData<Event<ChangePinResult>>()
    /**
     * This is the same object as pinResultSource, so a value set on the source reaches observers
     * of pinResult.
     */
    val pinResult: LiveData<Event<ChangePinResult>> = pinResultSource
    val currentPin = MutableLiveData<String>()
    val newPin = MutableLiveData<String>()
    val confirmNewPin = MutableLiveData<String>()

    /**
     * Errors are wrapped in Event; ChangePinFragment routes this one to the current-PIN input
     * layout.
     */
    val currentPinErrorSource = MutableLiveData<Event<InputError>>()
    val currentPinError: LiveData<Event<InputError>> = currentPinErrorSource

    val newPinErrorSource = MutableLiveData<Event<InputError>>()
    val newPinError: LiveData<Event<InputError>> = newPinErrorSource

    val confirmNewPinErrorSource = MutableLiveData<Event<InputError>>()
    val confirmNewPinError: LiveData<Event<InputError>> = confirmNewPinErrorSource

    val messages = SingleLiveEvent<String>()

    /** Changes the signed-in user's PIN; the user the server returns is stored. */
    fun changePin(payload: ChangePasswordPayload): LiveData<Resource<User>> =
        @Suppress("UNCHECKED_CAST")
        (ChangePasswordResource(authRepository, payload, authRepository.appExecutors).asLiveData() as LiveData<Resource<User>>)
}
