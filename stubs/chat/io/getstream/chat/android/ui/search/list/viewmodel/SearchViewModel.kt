// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// message search's view model, which searches the current user's channels for messages whose words
// start with the query, page by page, and its binding to the results view.
@file:JvmName("SearchViewModelBinding")

package io.getstream.chat.android.ui.search.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.SearchMessagesResult
import io.getstream.chat.android.ui.search.list.SearchResultListView

public class SearchViewModel @JvmOverloads constructor(private val chatClient: ChatClient = ChatClient.instance()) : ViewModel() {

    public data class State(
        val query: String = "",
        val canLoadMore: Boolean = false,
        val results: List<Message> = emptyList(),
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
    )

    private val stateData = MutableLiveData(State())
    public val state: LiveData<State> = stateData

    private val errorEventsData = MutableLiveData<Unit>()
    public val errorEvents: LiveData<Unit> = errorEventsData

    private var pendingCall: Call<SearchMessagesResult>? = null

    public fun setQuery(query: String) {
        pendingCall?.cancel()
        if (query.isBlank()) {
            stateData.value = State(query = query)
            return
        }
        stateData.value = State(query = query, isLoading = true)
        search(query, emptyList())
    }

    public fun loadMore() {
        val current = stateData.value ?: return
        if (!current.canLoadMore || current.isLoading || current.isLoadingMore) return
        stateData.value = current.copy(isLoadingMore = true)
        search(current.query, current.results)
    }

    private fun search(query: String, loaded: List<Message>) {
        val userId = chatClient.getCurrentUser()?.id.orEmpty()
        val call = chatClient.searchMessages(
            channelFilter = Filters.`in`("members", listOf(userId)),
            messageFilter = Filters.autocomplete("text", query),
            offset = loaded.size,
            limit = PAGE_SIZE,
        )
        pendingCall = call
        call.enqueue { result ->
            if (result.isError) {
                stateData.value = stateData.value?.copy(isLoading = false, isLoadingMore = false)
                errorEventsData.value = Unit
                return@enqueue
            }
            val page = result.data()
            stateData.value = State(query, page.next != null, loaded + page.messages, isLoading = false, isLoadingMore = false)
        }
    }

    override fun onCleared() {
        pendingCall?.cancel()
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}

@JvmName("bind")
public fun SearchViewModel.bindView(view: SearchResultListView, lifecycleOwner: LifecycleOwner) {
    view.setLoadMoreListener { loadMore() }
    state.observe(lifecycleOwner) { state ->
        when {
            state.isLoading -> view.showLoading()
            state.query.isNotBlank() -> view.showMessages(state.query, state.results)
        }
        view.setPaginationEnabled(state.canLoadMore && !state.isLoadingMore)
    }
    errorEvents.observe(lifecycleOwner) { view.showError() }
}
