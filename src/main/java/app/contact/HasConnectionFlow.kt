/*
 * Wraps a Boolean flow so that each upstream value reaches the collector through
 * HasConnectionMapper, which inverts it.
 */
package app.contact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasConnectionFlow(
    private val upstream: Flow<Boolean>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasConnectionMapper(collector))
    }
}
