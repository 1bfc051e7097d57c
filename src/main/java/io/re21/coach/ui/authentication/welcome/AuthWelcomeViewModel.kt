package io.re21.coach.ui.authentication.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.hilt.auth.Route

/**
 * The welcome screen of a returning, signed-out user. Its buttons post the route the user chose
 * (sign up or log in) through the layout's bindings.
 */
class AuthWelcomeViewModel : ViewModel() {

    @JvmField
    val navigation = MutableLiveData<Event<Route>>()

    val route: LiveData<Event<Route>> = navigation
}
