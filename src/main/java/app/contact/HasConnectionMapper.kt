/*
 * Logs each incoming Boolean at debug level and forwards its negation, so true upstream becomes
 * false downstream.
 */
package app.contact

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class HasConnectionMapper(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val hasConnection = value
        Timber.d("hasConnection: $hasConnection")
        collector.emit(!hasConnection)
    }
}
