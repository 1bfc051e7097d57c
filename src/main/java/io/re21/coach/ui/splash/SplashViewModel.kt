/*
 * Coordinates the splash data load. Each value sent to refreshTrigger reruns both repository
 * loads, organizations and job titles. result merges their latest Resources into one status
 * through resolveResult. forceRefresh must be set before the trigger fires, because switchMap
 * reads it only when it runs. Creating the view model also queues a background data refresh.
 */
package io.re21.coach.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.events.SingleLiveEvent
import app.onboarding.OnboardingRepository
import app.prefs.PreferencesStore
import app.sync.WorkScheduler
import auth.OrganizationRepository
import io.re21.coach.common.data.cache.model.Request
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.Re21Language
import io.re21.coach.vo.Resource
import io.re21.coach.ui.common.model.isError
import io.re21.coach.ui.common.model.isLoading
import io.re21.coach.ui.common.model.isSuccess

class SplashViewModel(
    val preferences: PreferencesStore,
    private val onboardingRepository: OnboardingRepository,
    private val tasks: WorkScheduler,
    val userManager: OrganizationRepository

) : ViewModel() {

    /** Passed to the repository loads each time the trigger fires. */
    var forceRefresh: Boolean = false

    /**
     * Each new value makes switchMap drop the previous loads and subscribe to fresh ones.
     */
    val refreshTrigger = SingleLiveEvent<Unit>()
    val organizations: LiveData<Resource<List<Organization>>> = refreshTrigger
        .switchMap { onboardingRepository.loadOrganizations(forceRefresh) }

    val jobTitles: LiveData<Resource<List<JobTitle>>> = refreshTrigger
        .switchMap { onboardingRepository.loadJobTitles(forceRefresh) }

    val result = MediatorLiveData<Resource<Any>>()

    init {
        // Either source emitting recomputes the status from both latest values, so one load is
        // always judged alongside the other.
        result.addSource(organizations) { result.value = resolveResult() }
        result.addSource(jobTitles) { result.value = resolveResult() }

        tasks.enqueueRefreshData()
    }

    // Loading wins over error, error over success; on success the language of the cached data is stored.
    fun resolveResult(): Resource<Any> {
        // A source that has not emitted yet counts as loading, so success needs both loads to have
        // finished.
        val s1 = organizations.value ?: Resource.loading<List<Organization>>(null)
        val s2 = jobTitles.value ?: Resource.loading<List<JobTitle>>(null)

        return when {
            s1.isLoading() -> s1
            s2.isLoading() -> s2
            s1.isError() -> s1
            s2.isError() -> s2
            // For example, organizations succeeding while job titles fail yields the error. When
            // neither is loading or failed, the region (or the English code when there is none) is
            // recorded as the cache key for both requests, and this is repeated on every later
            // emission.
            s1.isSuccess() || s2.isSuccess() -> {
                val cacheKey = preferences.getRegion() ?: Re21Language.ENGLISH.languageCode
                preferences.setCachedDataLanguage(cacheKey)
                preferences.cacheRequest(Request.ORGANISATIONS, cacheKey)
                preferences.cacheRequest(Request.JOB_TITLES, cacheKey)

                return Resource.success(Unit)
            }
            else -> Resource.loading(null)
        }
    }

}
