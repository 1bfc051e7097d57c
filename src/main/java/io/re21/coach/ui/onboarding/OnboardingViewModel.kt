package io.re21.coach.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.events.Event
import io.re21.coach.vo.AppVersion
import io.re21.coach.vo.Resource
import repository2.DataSources
import repository2.AppVersionRepository

class OnboardingViewModel(appVersionRepository: DataSources) : ViewModel() {

    /** The newest released version above this build, fetched from the server and stored. */
    private val appVersion: LiveData<Resource<AppVersion>>

    init {
        // The loader starts when its result is first observed (below).
        appVersion = AppVersionRepository(appVersionRepository, appVersionRepository.appExecutors).result
    }

    /**
     * OnboardingActivity observes this and hands each Event to AppVersionHandler through
     * SingleEventObserver.
     */
    val appVersionResult = MutableLiveData<Event<AppVersion>>()

    /** Posts a newer version, once it has been loaded, for the activity to offer the update. */
    private val appVersionObserver = Observer<Resource<AppVersion>> { resource ->
        val version = resource.data
        if (resource.isSuccess && version != null) {
            appVersionResult.value = Event(version)
        }
    }

    init {
        appVersion.observeForever(appVersionObserver)
    }

    override fun onCleared() {
        appVersion.removeObserver(appVersionObserver)
    }
}
