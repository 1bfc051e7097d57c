package io.re21.coach.ui.authentication.signup.account.address

import app.actions.AddressActions
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import repository2.AppConfigResource
import repository2.CityStateResource
import repository2.ServiceBundle
import events.AbsentLiveData
import app.events.Event
import app.events.SingleLiveEvent
import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.Resource
import io.re21.coach.vo.State
import io.re21.coach.vo.Township
import user.UserManager
import app.validation.ValidationResult

class SignupAddressViewModel @ViewModelInject constructor(
        private val locationRepository: ServiceBundle,
        @JvmField val authRepository: AuthRepository,
        val userManager: UserManager
): ViewModel() {

    private val mutableAddress = MutableLiveData<Event<AddressActions>>()
    val address: LiveData<Event<AddressActions>> = mutableAddress
    val errorEvent : SingleLiveEvent<String> = SingleLiveEvent()

    val selectState: SingleLiveEvent<String> = SingleLiveEvent()

    /** selected state from the dropdown */
    @JvmField val selectedState = MutableLiveData<State>()

    /** for storing the selected township from the auto complete list */
    @JvmField val selectedTownship = MutableLiveData<Township>()
    /** request object for fetching list of available states, it is an event and is triggered
     * only once, when the view model is created
     */
    private val stateRequest = MutableLiveData<Event<Unit>>()
    /** states from the service */
    val stateList: LiveData<Resource<List<State>>> = stateRequest.switchMap {
        // switchMap builds this source only when stateRequest emits, and init emits once, so
        // states are fetched once per ViewModel and reused by a re-created fragment.
        AppConfigResource(locationRepository, locationRepository.appExecutors).asLiveData() as LiveData<Resource<List<State>>>
    }
    /**
     * townships associated with the selected state, fetched from the repository each time the selected state changes */
    val townshipList: LiveData<Resource<List<Township>>> = selectedState.switchMap {
        // A cleared selection switches to an absent source, so no request is made without a state
        // id.
        if (it == null) {
            AbsentLiveData.create()
        } else {
            // switchMap drops the previous state's source, so townships of an earlier selection
            // stop reaching the list.
            CityStateResource(it.id, locationRepository, locationRepository.appExecutors).asLiveData() as LiveData<Resource<List<Township>>>
        }
    }

    /** form validation errors of the state and township dropdowns */
    private val mutableStateOptions = MutableLiveData<Event<ValidationResult>>()
    val stateOptions: LiveData<Event<ValidationResult>> = mutableStateOptions

    private val mutableTownshipOptions = MutableLiveData<Event<ValidationResult>>()
    val townshipOptions: LiveData<Event<ValidationResult>> = mutableTownshipOptions

    init {
        // Without this value stateList never emits, since switchMap waits for its source.
        this.stateRequest.value = Event(Unit)
    }

    // The action, the validation results and the error message under the names the layout uses.
    @JvmField val action: MutableLiveData<Event<AddressActions>> = mutableAddress
    @JvmField val stateValidation: MutableLiveData<Event<ValidationResult>> = mutableStateOptions
    @JvmField val townshipValidation: MutableLiveData<Event<ValidationResult>> = mutableTownshipOptions
    @JvmField val error: LiveData<String> = errorEvent
}
