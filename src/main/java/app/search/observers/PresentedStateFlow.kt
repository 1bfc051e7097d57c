/*
 * Maps a flow of RemotePresentationState values to booleans, one output per input.
 */
package app.search.observers

import io.re21.coach.vo.RemotePresentationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each remote state is PRESENTED.
class PresentedStateFlow(private val source: Flow<RemotePresentationState>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call starts its own collection of source, and repeated values pass through
        // unfiltered.
        source.collect { state->
            collector.emit(state == RemotePresentationState.PRESENTED)
        }
    }
}
