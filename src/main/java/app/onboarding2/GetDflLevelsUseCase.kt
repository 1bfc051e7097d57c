/*
 * Exposes a level lookup as an invoke operator, taking the starting level in Params and answering
 * with a Result.
 */
package app.onboarding2

import app.repository.ConnectionPageSource
import io.re21.coach.vo.ResourceError
import kotlinx.coroutines.CoroutineDispatcher
import level.DflLevel

class GetDflLevelsUseCase(
        val dflLevelRepository: ConnectionPageSource,
        val dispatcher: CoroutineDispatcher
) {

    /** The levels from [Params.startFromLevel] up; the caller picks the dispatcher. */
    suspend operator fun invoke(params: Params): Result = getDflLevelsInvoke(params)

    data class Params(val startFromLevel: Int)

    /**
     * Closed set of outcomes, either a level list or a ResourceError, so a when over it can be
     * exhaustive.
     */
    sealed class Result {
        data class Success(val data: List<DflLevel>) : Result()
        data class Error(val error: ResourceError) : Result()
    }
}
