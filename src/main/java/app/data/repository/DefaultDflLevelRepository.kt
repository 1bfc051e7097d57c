/*
 * Caches DFL levels from DflLevelService in memory and returns them filtered by minimum rank and
 * sorted by ascending level. A fetch happens only when a refresh is forced or the cache is empty.
 * A successful response replaces the whole cache under the mutex. An error response returns an
 * Error result and leaves the cache as it was. Any other response kind falls through to the cached
 * list.
 */
package app.data.repository

import app.onboarding2.GetDflLevelsUseCase
import app.repository.ConnectionPageSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import level.DflLevel
import responses.ApiErrorResponse
import responses.ApiResponse
import responses.ApiSuccessResponse
import io.re21.coach.vo.ResourceError
import api.DflLevelService

/**
 * Default dfl level repository. Provides the Dfl levels.
 *
 */
class DefaultDflLevelRepository(val dflLevelService: DflLevelService) : ConnectionPageSource {

	private val mutex = Mutex()

	private var levels = listOf<DflLevel>()

	override suspend fun getDflLevels(forceRefresh: Boolean, minRank: Int): GetDflLevelsUseCase.Result {
		if (forceRefresh || levels.isEmpty()) {
			when (val response = try {
				ApiResponse.create(dflLevelService.fetchDflLevels())
			} catch (exception: Exception) {
				ApiResponse.create(exception)
			}) {
				is ApiSuccessResponse -> {
					mutex.withLock {
						levels = response.body.map { DflLevel(it.id, it.label, it.level) }
					}
				}
				is ApiErrorResponse    -> {
					return GetDflLevelsUseCase.Result.Error(ResourceError.IoMessageError(response.error.message))
				}
				else                   -> {
					// Do nothing
				}
			}
		}

		return mutex.withLock {
			// For example, cached levels 3, 1, 2 with minRank 2 give [2, 3], and an empty cache
			// gives a Success holding an empty list.
			GetDflLevelsUseCase.Result.Success(levels.filter { it.level >= minRank }.sortedWith(DflLevelRankComparator()))
		}
	}

	private class DflLevelRankComparator : Comparator<DflLevel> {
		override fun compare(a: DflLevel, b: DflLevel): Int = compareValues(a.level, b.level)
	}
}
