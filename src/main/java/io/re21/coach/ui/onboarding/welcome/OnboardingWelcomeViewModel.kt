/*
 * Holds welcome-screen action events in one LiveData published under a read-only type, alongside a
 * PreferencesStore taken at construction.
 */
package io.re21.coach.ui.onboarding.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import onboarding.OnboardingWelcomeActions
import app.prefs.PreferencesStore

class OnboardingWelcomeViewModel(val preferences: PreferencesStore) : ViewModel() {

    @JvmField val mSignupAction = MutableLiveData<Event<OnboardingWelcomeActions>>()
    /**
     * result and mSignupAction are one instance, so values set on mSignupAction reach result's
     * observers.
     */
    val result: LiveData<Event<OnboardingWelcomeActions>> = mSignupAction

}
