/*
 * Holds the action stream for the language onboarding step, built on one LiveData instance that
 * serves as both the writable and the read-only side.
 */
package io.re21.coach.ui.onboarding.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.onboarding3.OnboardingAction as OnboardingLanguageAction
import app.preferences.PreferencesHolder
import app.sync.WorkScheduler

class OnboardingLanguageViewModel(
    @JvmField val languageRepository: PreferencesHolder,
    private val tasks: WorkScheduler
) : ViewModel() {


    @JvmField val actionEvent: MutableLiveData<Event<OnboardingLanguageAction>> = MutableLiveData()
    /**
     * This is the same object as actionEvent, so anything posted there reaches observers of state.
     */
    val state: LiveData<Event<OnboardingLanguageAction>> = actionEvent

}
