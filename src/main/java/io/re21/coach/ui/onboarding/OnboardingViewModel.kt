package io.re21.coach.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import io.re21.coach.vo.AppVersion
import repository.AppVersionLoader
import repository2.AppVersionRepository

class OnboardingViewModel(appVersionRepository: AppVersionRepository) : ViewModel() {

    init {
        // Created for its side effects only; the instance is not kept.
        AppVersionLoader(appVersionRepository, appVersionRepository.appExecutors)
    }

    /**
     * OnboardingActivity observes this and hands each Event to AppVersionHandler through
     * SingleEventObserver.
     */
    val appVersionResult = MutableLiveData<Event<AppVersion>>()
}
