// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// conversation header's view model (the channel, who is typing, the connection state, the open thread)
// and its binding to the header view.
@file:JvmName("MessageListHeaderViewModelBinding")

package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionState
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView

public class MessageListHeaderViewModel @JvmOverloads constructor(
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {
    private val channelData = MutableLiveData<Channel>()
    public val channel: LiveData<Channel> = channelData

    private val typingUsersData = MutableLiveData<List<User>>(emptyList())
    public val typingUsers: LiveData<List<User>> = typingUsersData

    public val online: LiveData<ConnectionState> = chatClient.clientState.connectionState.asLiveData()

    /** The thread's parent message while a thread is open, otherwise null. */
    public val activeThread: MutableLiveData<Message?> = MutableLiveData(null)

    private val typing = LinkedHashMap<String, User>()
    private val subscription = chatClient.subscribe { event ->
        if (event is ConnectedEvent) return@subscribe load()
        if (event !is CidEvent || event.cid != cid) return@subscribe
        when (event) {
            is TypingStartEvent -> if (event.user.id != chatClient.getCurrentUser()?.id) typing[event.user.id] = event.user
            is TypingStopEvent -> typing.remove(event.user.id)
            else -> return@subscribe load()
        }
        typingUsersData.value = typing.values.toList()
    }

    init {
        load()
    }

    private fun load() {
        chatClient.channel(cid).watch().enqueue { result -> if (result.isSuccess) channelData.value = result.data() }
    }

    override fun onCleared() {
        subscription.dispose()
    }
}

@JvmName("bind")
public fun MessageListHeaderViewModel.bindView(view: MessageListHeaderView, lifecycleOwner: LifecycleOwner) {
    fun showTitle() {
        val channel = channel.value ?: return
        val thread = activeThread.value
        view.setAvatar(channel)
        view.setTitle(if (thread != null) "Thread reply" else channel.displayName())
        view.setOnlineStateSubtitle(
            if (thread != null) {
                "with ${thread.user.displayName()}"
            } else {
                "${channel.memberCount} members, ${channel.members.count { it.user.online }} online"
            },
        )
    }
    channel.observe(lifecycleOwner) { showTitle() }
    activeThread.observe(lifecycleOwner) { showTitle() }
    typingUsers.observe(lifecycleOwner) { view.showTypingStateLabel(it) }
    online.observe(lifecycleOwner) { state ->
        when (state) {
            ConnectionState.CONNECTED -> view.showOnlineStateSubtitle()
            ConnectionState.CONNECTING -> view.showSearchingForNetworkLabel()
            ConnectionState.OFFLINE -> view.showOfflineStateLabel()
        }
    }
}
