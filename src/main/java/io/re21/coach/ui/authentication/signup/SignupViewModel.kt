/*
 * Exposes one mutable LiveData of Event-wrapped values for the signup flow.
 */
package io.re21.coach.ui.authentication.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event

class SignupViewModel : ViewModel() {

    val events = MutableLiveData<Event<Any>>()

}
