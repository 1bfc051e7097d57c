/*
 * Serves NRC townships by two separate paths. getTownships fetches the full remote list, keeps the
 * townships whose division code matches the requested number, maps them to domain objects and
 * sorts them by township code. updateTownships maps the remote list through the API and cache
 * mappers, replaces the whole cached table, triggers the request queue and records the cache
 * request under languageHelper.languageCode2. getTownships never reads or writes the cache.
 */
package cyletia.repository

import app.prefs.PreferencesStore
import app.request.TownshipsRequest
import app.verification.VerificationSource
import coroutines.DispatcherProvider
import data.township.NrcTownship
import io.re21.coach.common.data.cache.model.Request
import io.re21.coach.features.common.cyletia.data.api.model.ApiNrcTownship
import io.re21.coach.features.common.cyletia.data.api.model.mappers.ApiNrcTownshipMapper
import io.re21.coach.features.common.cyletia.data.cache.model.CacheNrcTownship
import io.re21.coach.features.common.cyletia.data.cache.model.mappers.CachedNrcTownshipMapper
import io.re21.coach.features.common.cyletia.data.cache.model.mappers.map
import io.re21.coach.vo.Re21LanguageHelper
import io.re21.coach.vo.ResourceError
import nrc.NrcTownshipDao
import responses.ApiErrorResponse
import responses.ApiResponse
import responses.ApiSuccessResponse
import township.TownshipResult
import remote.NrcTownshipRemoteDataSource
import kotlin.coroutines.cancellation.CancellationException

class DefaultNrcTownshipRepository(
    private val remoteDataSource: NrcTownshipRemoteDataSource,
    private val apiMapper: ApiNrcTownshipMapper,
    private val cacheSource: NrcTownshipDao,
    private val cacheMapper: CachedNrcTownshipMapper,
    private val requestQueue: TownshipsRequest,
    private val preferences: PreferencesStore,
    private val languageHelper: Re21LanguageHelper,
    dispatcherProvider: DispatcherProvider
) : VerificationSource {
    override suspend fun getTownships(divisionNumber: Int): TownshipResult {
        // An exception from the fetch is passed to ApiResponse.create instead of being thrown, so
        // the response type below decides success or failure.
        return when (val response = try {
            ApiResponse.create(remoteDataSource.fetchTownshipsResponse())
        } catch (e: Exception) {
            ApiResponse.create(e)
        }) {
            is ApiSuccessResponse -> {
                // Example: for divisionNumber 0, codes null, "abc" and "0" all match; for 7, both
                // "7" and "07" match.
                val result = response.body
                    // A division code that is missing or not a number counts as division 0
                    .filter { township: ApiNrcTownship -> (township.divisionCode?.toIntOrNull() ?: 0) == divisionNumber }
                    .map { township: ApiNrcTownship -> apiMapper.map(township) }
                    .sortedWith(TownshipSortComparator())
                TownshipResult.Success(result)
            }
            is ApiErrorResponse -> TownshipResult.Error(ResourceError.IoMessageError(response.error.message))
            else -> TownshipResult.Success(emptyList())
        }
    }

    /**
     * Any failure other than cancellation is swallowed, so callers cannot tell whether the cache was refreshed.
     */
    override suspend fun updateTownships() {
        try {
            // replaceAll runs only after the fetch and both mappings succeed, so a throw before it
            // leaves the old cached rows in place.
            remoteDataSource.fetchTownships()
                .let { response -> response.map { apiMapper.map(it) } }
                .map { cacheMapper.map(it) }
                .also { cacheSource.replaceAll(it) }
            // These run only after replaceAll returns, so the cache request is recorded only for a
            // completed replacement.
            requestQueue.request()
            preferences.cacheRequest(Request.NRC_TOWNSHIPS, languageHelper.languageCode2)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {}
    }

    /**
     * Orders townships by townshipCode (nulls first).
     */
    private class TownshipSortComparator : Comparator<NrcTownship> {
        override fun compare(o1: NrcTownship, o2: NrcTownship): Int {
            return compareValues(o1.townshipCode, o2.townshipCode)
        }
    }
}
