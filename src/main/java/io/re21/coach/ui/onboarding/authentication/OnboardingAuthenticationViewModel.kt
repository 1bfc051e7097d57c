/*
 * Exposes one auth result stream under two names: a public mutable field for writers and a
 * read-only LiveData that the fragment observes.
 */
package io.re21.coach.ui.onboarding.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onboarding.OnboardingAuthenticationAction as AuthResult
import app.events.Event

class OnboardingAuthenticationViewModel : ViewModel() {

    @JvmField val mutableEvent = MutableLiveData<Event<AuthResult>>()
    val authResult: LiveData<Event<AuthResult>> = mutableEvent

}
