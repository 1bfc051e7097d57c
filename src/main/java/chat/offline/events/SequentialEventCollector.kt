/*
 * Forwards collected chat events to the sequential handler, holding delivery back until the given
 * job finishes; after that, join returns at once.
 */
package chat.offline.events

import io.getstream.chat.android.client.events.ChatEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class SequentialEventCollector(
    private val job: Job,
    private val handler: EventHandlerSequential,
) :
    FlowCollector<ChatEvent> {

    override suspend fun emit(value: ChatEvent) {
        // Each event waits until the job has completed.
        job.join()
        handler.handleEvent(value)
    }
}
