package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow helpers under the names the search filter's observers call. */
object FlowUtils {
    /** The flow without repeats of its last value ([distinctUntilChanged]). */
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
