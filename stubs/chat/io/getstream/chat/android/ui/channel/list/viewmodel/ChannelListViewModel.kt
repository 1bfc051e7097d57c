// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// channel list's view model. It queries the client with its filter and sort, pages on request and
// queries again when an event about a channel arrives.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters

public class ChannelListViewModel @JvmOverloads constructor(
    filter: FilterObject? = null,
    private val sort: QuerySort<Channel> = QuerySort.desc("last_updated"),
    private val limit: Int = 30,
    private val messageLimit: Int = 1,
    private val memberLimit: Int = 30,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    public data class State(val isLoading: Boolean, val channels: List<Channel>)

    public data class PaginationState(val loadingMore: Boolean = false, val endOfChannels: Boolean = false)

    public sealed class Action {
        public object ReachedEndOfList : Action()
    }

    /** The filter the channels are queried with; a new value starts a new query. */
    public val filterLiveData: MutableLiveData<FilterObject?> = MutableLiveData(filter ?: defaultFilter())

    private val stateData = MutableLiveData(State(true, emptyList()))
    public val state: LiveData<State> = stateData

    private val paginationStateData = MutableLiveData(PaginationState())
    public val paginationState: LiveData<PaginationState> = paginationStateData

    private var pendingCall: Call<List<Channel>>? = null
    private val filterObserver = Observer<FilterObject?> { newFilter ->
        if (newFilter != null) {
            stateData.value = State(true, emptyList())
            paginationStateData.value = PaginationState()
            query(newFilter, offset = 0, count = limit, append = false)
        }
    }
    /**
     * The SDK's view model follows the channel state the offline plugin keeps, and it updates the
     * list in place. This stub asks the server again for the whole loaded window on every channel
     * event except typing start and stop, and it re-queries after each new message, read or member
     * change.
     */
    private val subscription = chatClient.subscribe { event ->
        when {
            event is ConnectedEvent && filterLiveData.value == null -> filterLiveData.value = defaultFilter()
            event is CidEvent && event !is TypingStartEvent && event !is TypingStopEvent -> refresh()
        }
    }

    init {
        filterLiveData.observeForever(filterObserver)
    }

    public fun onAction(action: Action) {
        when (action) {
            Action.ReachedEndOfList -> {
                val filter = filterLiveData.value ?: return
                val pagination = paginationStateData.value ?: PaginationState()
                if (pagination.loadingMore || pagination.endOfChannels || stateData.value?.isLoading != false) return
                paginationStateData.value = pagination.copy(loadingMore = true)
                query(filter, offset = stateData.value?.channels?.size ?: 0, count = limit, append = true)
            }
        }
    }

    private fun refresh() {
        val filter = filterLiveData.value ?: return
        query(filter, offset = 0, count = maxOf(limit, stateData.value?.channels?.size ?: 0), append = false)
    }

    /**
     * Queries here go straight to the client. No local database serves a first page before the
     * server answers, and it keeps nothing between launches.
     */
    private fun query(filter: FilterObject, offset: Int, count: Int, append: Boolean) {
        if (!append) pendingCall?.cancel()
        val call = chatClient.queryChannels(QueryChannelsRequest(filter, offset, count, sort, messageLimit, memberLimit))
        if (!append) pendingCall = call
        call.enqueue { result ->
            if (filterLiveData.value != filter) return@enqueue
            val loaded = if (append) stateData.value?.channels.orEmpty() else emptyList()
            val page = if (result.isSuccess) result.data() else emptyList()
            stateData.value = State(false, loaded + page)
            paginationStateData.value = PaginationState(loadingMore = false, endOfChannels = result.isError || page.size < count)
        }
    }

    private fun defaultFilter(): FilterObject? = chatClient.getCurrentUser()?.let { user ->
        Filters.and(Filters.eq("type", "messaging"), Filters.`in`("members", listOf(user.id)))
    }

    override fun onCleared() {
        filterLiveData.removeObserver(filterObserver)
        subscription.dispose()
        pendingCall?.cancel()
    }
}

public class ChannelListViewModelFactory @JvmOverloads constructor(
    private val filter: FilterObject? = null,
    private val sort: QuerySort<Channel> = QuerySort.desc("last_updated"),
    private val limit: Int = 30,
    private val messageLimit: Int = 1,
    private val memberLimit: Int = 30,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ChannelListViewModel::class.java) { "ChannelListViewModelFactory can only create a ChannelListViewModel" }
        return ChannelListViewModel(filter, sort, limit, messageLimit, memberLimit) as T
    }
}
