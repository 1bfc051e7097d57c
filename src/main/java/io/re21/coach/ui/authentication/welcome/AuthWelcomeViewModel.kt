package io.re21.coach.ui.authentication.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.hilt.auth.Route

/**
 * State of the welcome screen a signed-out user starts from. The layout's two buttons post the
 * route to [navigation]: sign up or log in.
 */
class AuthWelcomeViewModel : ViewModel() {

    @JvmField
    val navigation = MutableLiveData<Event<Route>>()

    val route: LiveData<Event<Route>> = navigation
}
