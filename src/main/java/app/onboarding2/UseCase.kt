/*
 * Base for use cases that run execute on the given dispatcher and wrap the outcome in a Resource,
 * with the result on success.
 */
package app.onboarding2

import io.re21.coach.vo.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCase<in P, out R>(private val dispatcher: CoroutineDispatcher) {

    protected abstract suspend fun execute(params: P): R

    /**
     * Exceptions from execute, other than cancellation, are logged and returned as Resource.error rather than thrown.
     */
    suspend operator fun invoke(params: P): Resource<R> {
        return try {
            withContext(dispatcher) {
                Resource.success(execute(params))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of turning into an
            // error Resource.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            Resource.error(e)
        }
    }
}
