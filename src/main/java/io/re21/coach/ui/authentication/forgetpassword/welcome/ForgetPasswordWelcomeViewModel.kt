package io.re21.coach.ui.authentication.forgetpassword.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.forgetpassword.Actions

/**
 * State of the screen shown once a forgotten PIN was replaced. The layout's button posts to
 * [actionEvent].
 */
class ForgetPasswordWelcomeViewModel : ViewModel() {

    @JvmField
    val actionEvent = MutableLiveData<Event<Actions>>()

    val result: LiveData<Event<Actions>> = actionEvent
}
