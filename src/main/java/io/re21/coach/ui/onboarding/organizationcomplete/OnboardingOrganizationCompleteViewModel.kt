/*
 * Holds navigation events for the organization completion screen in a mutable LiveData that is
 * also exposed under a read-only type.
 */
package io.re21.coach.ui.onboarding.organizationcomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.onboarding.complete.FlowActions

class OnboardingOrganizationCompleteViewModel : ViewModel() {

    @JvmField val navigationEvent = MutableLiveData<Event<FlowActions>>()
    /**
     * This is the same object as navigationEvent, typed so that observers cannot set it.
     */
    val result: LiveData<Event<FlowActions>> = navigationEvent

}
