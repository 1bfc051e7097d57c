/*
 * Wraps a RemotePresentationState flow as a Boolean flow. Each call to collect starts a new
 * collection of the upstream and forwards one flag per upstream value, in order.
 */
package app.contacts

import io.re21.coach.vo.RemotePresentationState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Emits whether the upstream RemotePresentationState is PRESENTED.
 */
@OptIn(InternalCoroutinesApi::class)
class PresentedStateFlow(private val upstream: Flow<RemotePresentationState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Every state other than PRESENTED yields false.
            collector.emit(it == RemotePresentationState.PRESENTED)
        }
    }
}
