/*
 * Turns each MessageUiState from the fragment's view model into its streamUserId and uses that id
 * to filter the fragment's channel list. ChannelIdFlow wraps the upstream state flow and runs it
 * through ChannelIdMapper, which passes only the id to the downstream collector. collect joins
 * this chain to ChannelQueryUpdater, which writes a new filter into channelsViewModel. collect
 * stays suspended for as long as the state flow keeps emitting.
 */
package app.chat.observers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import io.getstream.chat.android.client.models.Filters
import io.re21.coach.ui.message.MessageFragment

object ChannelIdCollector {
    class ChannelIdFlow(private val upstream: Flow<MessageUiState>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) =
            upstream.collect(ChannelIdMapper(collector))
    }

    class ChannelIdMapper(private val collector: FlowCollector<String>) :
        FlowCollector<MessageUiState> {
        override suspend fun emit(value: MessageUiState) = collector.emit(value.streamUserId)
    }

    class ChannelQueryUpdater(private val fragment: MessageFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Empty ids and the fragment's own currentUserId are skipped, so the previous filter
            // stays in place. For example, if currentUserId is "a", an emitted "a" changes
            // nothing.
            if (
                value.isEmpty() || value == fragment.currentUserId
            ) return

            val channelsViewModel = fragment.channelsViewModel
            // Limit the channel list to messaging channels that have this member
            val filter = Filters.and(
                Filters.eq("type", "messaging"),
                Filters.`in`("members", listOf(value)),
            )

            channelsViewModel.filterLiveData.value = filter
        }
    }

    suspend fun collect(fragment: MessageFragment) {
        val messageViewModel = fragment.viewModel
        // distinctUntilChanged rebuilds the filter only when the id differs from the last one, not
        // on every state emission.
        ChannelIdFlow(messageViewModel.state).distinctUntilChanged().collect(ChannelQueryUpdater(fragment))
    }
}
