/*
 * Keeps job titles and organisations in DAO tables that are filled from OnboardingService. The
 * update functions call the service once, passing 9999. Only on a successful response do they
 * replace the table, call the matching syncer's requestIfNeeded and record the cache request in
 * preferences under languageHelper.languageCode2. The load functions instead return
 * NetworkBoundResource LiveData that reads the DAO, uses shouldFetch to decide whether to call the
 * service, and replaces the table with the fetched list.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import app.cache.dao.BaseJobTitleDao
import app.cache.dao.BaseOrganizationDao
import app.di.AppExecutors
import app.prefs.PreferencesStore
import dispatchers.DispatcherProvider
import network.NetworkBoundResource
import responses.ApiResponse
import io.re21.coach.common.data.cache.model.Request
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.Re21LanguageHelper
import io.re21.coach.vo.Resource
import services.OnboardingService

class OnboardingRepository constructor(
		private val onboardingService: OnboardingService,
		private val languageHelper: Re21LanguageHelper,
		private val appExecutors: AppExecutors,
		dispatcherProvider: DispatcherProvider,
		private val organizationDao: BaseOrganizationDao,
		private val jobTitleDao: BaseJobTitleDao,
		private val organizationSyncer: OrganisationsCacheRequest,
		private val jobTitleSyncer: JobTitlesCacheRequest,
		private val preferences: PreferencesStore
) {

	/**
	 * The table is written before the syncer and preferences are touched, so a cache request is
	 * only recorded after a successful write. A non-successful response changes nothing, while a
	 * null body empties the table.
	 */
	suspend fun updateJobTitles() {
		try {
			val response = onboardingService.fetchJobTitles(9999)
			if (response.isSuccessful) {
				jobTitleDao.replaceAll(response.body() ?: listOf())

				jobTitleSyncer.requestIfNeeded()
				preferences.cacheRequest(Request.JOB_TITLES, languageHelper.languageCode2)
			}
		} catch (error: Exception) {
			// An exception from the service, DAO, syncer or preferences stops the update here and
			// is not rethrown, so callers cannot tell a failure from a success.
			error.printStackTrace()
		}
	}

	suspend fun updateOrganizations() {
		try {
			val response = onboardingService.fetchOrganizations(9999)
			if (response.isSuccessful) {
				organizationDao.replaceAll(response.body() ?: listOf())

				organizationSyncer.requestIfNeeded()
				preferences.cacheRequest(Request.ORGANISATIONS, languageHelper.languageCode2)
			}
		} catch (error: Exception) {
			// Failures are printed and swallowed, as for job titles.
			error.printStackTrace()
		}
	}

	fun loadJobTitles(forceRefresh: Boolean): LiveData<Resource<List<JobTitle>>> {
		return object : NetworkBoundResource<List<JobTitle>, List<JobTitle>>(appExecutors) {

			override fun createCall(): LiveData<ApiResponse<List<JobTitle>>> {
				return onboardingService.observeJobTitles(9999)
			}

			override fun loadFromDb(): LiveData<List<JobTitle>> {
				return jobTitleDao.getAll()
			}

			override fun saveCallResult(item: List<JobTitle>) {
				// This replaces rather than merges, so titles the service no longer returns
				// disappear from the cache.
				jobTitleDao.replaceAll(item)
			}

			override fun shouldFetch(data: List<JobTitle>?): Boolean {
				// Fetching happens when forced or when the DAO has no rows. For example,
				// forceRefresh false with 12 cached titles makes this return false.
				return forceRefresh || data == null || data.isEmpty()
			}
		}.result
	}

	fun loadOrganizations(forceRefresh: Boolean): LiveData<Resource<List<Organization>>> {
		return object : NetworkBoundResource<List<Organization>, List<Organization>>(appExecutors) {

			override fun createCall(): LiveData<ApiResponse<List<Organization>>> {
				return onboardingService.observeOrganizations(9999)
			}

			override fun loadFromDb(): LiveData<List<Organization>> {
				return organizationDao.getAll()
			}

			override fun saveCallResult(item: List<Organization>) {
				organizationDao.replaceAll(item)
			}

			override fun shouldFetch(data: List<Organization>?): Boolean {
				return forceRefresh || data == null || data.isEmpty()
			}
		}.result
	}

	/** updateJobTitles, as the organisation screen calls it (from the main thread: the cache is written on IO). */
	suspend fun refreshJobTitles() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { updateJobTitles() }

	/** loadOrganizations, as the organisation step of the account screens calls it. */
	fun getOrganizations(forceRefresh: Boolean) = loadOrganizations(forceRefresh)

	/** loadJobTitles, as the organisation step of the account screens calls it. */
	fun getJobTitles(forceRefresh: Boolean) = loadJobTitles(forceRefresh)
}
