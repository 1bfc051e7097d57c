// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// message list's view model. It watches one channel through the client, turns its messages (or one
// thread) into list rows, with the messages the moderation bounced at the end, and sends what the
// user does with a message back to the client.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.qualerex.sdk.chat.adapter.MessageListItem
import com.qualerex.sdk.chat.view.messages.MessageListItemWrapper
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.ui.message.input.viewmodel.FailedMessages
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.viewmodel.RepliedMessages
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import java.util.Date

public class MessageListViewModel @JvmOverloads constructor(
    private val cid: String,
    private val messageId: String? = null,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    public sealed class ViewState {
        public object LoadingState : ViewState()
        public data class LoadedState(val messageListItem: MessageListItemWrapper) : ViewState()
        public object NavigateUpState : ViewState()
    }

    public sealed class Mode {
        public data class Thread(val parentMessage: Message) : Mode()
        public object Normal : Mode()
    }

    public sealed class Event {
        public object BackButtonPressed : Event()
        public object EndRegionReached : Event()
        public object LastMessageRead : Event()
        public data class ThreadModeEntered(val parentMessage: Message) : Event()
        public data class DeleteMessage(val message: Message) : Event()
        public data class FlagMessage @JvmOverloads constructor(
            val message: Message,
            val resultHandler: (Result<Flag>) -> Unit = {},
        ) : Event()
        public data class MessageReaction(val message: Message, val reactionType: String, val enforceUnique: Boolean) : Event()
        public data class ReplyMessage(val cid: String, val repliedMessage: Message) : Event()
        public data class RetryMessage(val message: Message) : Event()
    }

    public sealed class ErrorEvent {
        public abstract val chatError: ChatError

        public data class DeleteMessageError(override val chatError: ChatError) : ErrorEvent()
        public data class FlagMessageError(override val chatError: ChatError) : ErrorEvent()
        public data class ReactionError(override val chatError: ChatError) : ErrorEvent()
    }

    /** Whether a date row goes before [message]; the default adds one after a gap of over four hours. */
    public fun interface DateSeparatorHandler {
        public fun shouldAddDateSeparator(previousMessage: Message?, message: Message): Boolean
    }

    private val stateData = MutableLiveData<ViewState>(ViewState.LoadingState)
    public val state: LiveData<ViewState> = stateData

    private val modeData = MutableLiveData<Mode>(Mode.Normal)
    public val mode: LiveData<Mode> = modeData

    private val channelData = MutableLiveData<Channel>()
    public val channel: LiveData<Channel> = channelData

    /** The message the list was opened for, once loaded. */
    private val targetMessageData = MutableLiveData<Message>()
    public val targetMessage: LiveData<Message> = targetMessageData

    private val errorEventsData = MutableLiveData<ErrorEvent>()
    public val errorEvents: LiveData<ErrorEvent> = errorEventsData

    private var dateSeparatorHandler = DateSeparatorHandler { previous, message ->
        val time = (message.createdAt ?: message.createdLocallyAt)?.time ?: 0L
        val previousTime = previous?.let { (it.createdAt ?: it.createdLocallyAt)?.time ?: 0L }
        previousTime == null || time - previousTime > FOUR_HOURS
    }

    private var messages: List<Message> = emptyList()
    private var threadMessages: List<Message> = emptyList()
    private val typingUsers = LinkedHashMap<String, User>()

    private val subscription = chatClient.subscribe { event ->
        // Opened before the client was signed in, the channel loads once it is.
        if (event is ConnectedEvent) return@subscribe load()
        if (event !is CidEvent || event.cid != cid) return@subscribe
        when (event) {
            is TypingStartEvent -> if (event.user.id != currentUserId()) typingUsers[event.user.id] = event.user
            is TypingStopEvent -> typingUsers.remove(event.user.id)
            else -> return@subscribe load()
        }
        publish()
    }

    private val failedObserver = Observer<List<Message>> { publish() }

    init {
        load()
        FailedMessages.of(cid).observeForever(failedObserver)
    }

    public fun setDateSeparatorHandler(handler: DateSeparatorHandler) {
        dateSeparatorHandler = handler
        publish()
    }

    /**
     * This stub does nothing on EndRegionReached and fetches at most THREAD_LIMIT thread replies
     * in one request, whereas the SDK's view model loads older messages and thread replies page by
     * page as the list reaches its end.
     */
    public fun onEvent(event: Event) {
        when (event) {
            Event.BackButtonPressed -> if (modeData.value is Mode.Thread) {
                modeData.value = Mode.Normal
                publish()
            } else {
                stateData.value = ViewState.NavigateUpState
            }
            // The channel is watched with all its messages, so there is no older page to load.
            Event.EndRegionReached -> Unit
            Event.LastMessageRead -> {
                val current = channelData.value ?: return
                if ((current.unreadCount ?: 0) > 0) chatClient.markRead(current.type, current.id).enqueue()
            }
            is Event.ThreadModeEntered -> {
                modeData.value = Mode.Thread(event.parentMessage)
                threadMessages = emptyList()
                load()
            }
            is Event.DeleteMessage -> if (!FailedMessages.remove(cid, event.message.id)) chatClient.deleteMessage(event.message.id).enqueue { result ->
                if (result.isError) errorEventsData.value = ErrorEvent.DeleteMessageError(result.error())
            }
            is Event.FlagMessage -> chatClient.flagMessage(event.message.id).enqueue { result ->
                event.resultHandler(result)
                if (result.isError) errorEventsData.value = ErrorEvent.FlagMessageError(result.error())
            }
            is Event.MessageReaction -> {
                val own = event.message.ownReactions.any { it.type == event.reactionType }
                val callback = { error: ChatError? -> if (error != null) errorEventsData.value = ErrorEvent.ReactionError(error) }
                if (own) {
                    chatClient.deleteReaction(event.message.id, event.reactionType).enqueue { callback(if (it.isError) it.error() else null) }
                } else {
                    val reaction = Reaction(messageId = event.message.id, type = event.reactionType, score = 1)
                    chatClient.sendReaction(reaction, event.enforceUnique).enqueue { callback(if (it.isError) it.error() else null) }
                }
            }
            is Event.ReplyMessage -> RepliedMessages.of(event.cid).value = event.repliedMessage
            // Sent again unchanged (the same id), a bounced message goes through ("send anyway").
            is Event.RetryMessage -> if (FailedMessages.remove(cid, event.message.id)) {
                val message = event.message.copy(type = "", syncStatus = io.getstream.chat.android.client.utils.SyncStatus.SYNC_NEEDED)
                chatClient.sendMessage(cid.substringBefore(':'), cid.substringAfter(':'), message).enqueue { result ->
                    if (result.isSuccess && result.data().type == "error") FailedMessages.add(cid, result.data())
                }
            }
        }
    }

    private fun load() {
        chatClient.channel(cid).watch().enqueue { result ->
            if (result.isError) return@enqueue
            val loaded = result.data()
            channelData.value = loaded
            messages = loaded.messages
            // This stub looks for the target message only among the messages the watch returned,
            // so it is never set if that message is not among them; the SDK's view model requests
            // the message by id from the server.
            if (messageId != null && targetMessageData.value == null) {
                messages.firstOrNull { it.id == messageId }?.let { targetMessageData.value = it }
            }
            publish()
        }
        val thread = modeData.value as? Mode.Thread ?: return
        chatClient.getReplies(thread.parentMessage.id, THREAD_LIMIT).enqueue { result ->
            if (result.isError || modeData.value != thread) return@enqueue
            threadMessages = result.data()
            publish()
        }
    }

    private fun publish() {
        if (channelData.value == null) return
        val thread = modeData.value as? Mode.Thread
        val parent = thread?.let { mode -> messages.firstOrNull { it.id == mode.parentMessage.id } ?: mode.parentMessage }
        val items = mutableListOf<MessageListItem>()
        if (parent != null) {
            items += messageItem(parent, null, null, isThread = true)
            items += MessageListItem.ThreadSeparatorItem(parent.createdAt ?: Date(), threadMessages.size)
        }
        val failed = FailedMessages.of(cid).value.orEmpty().filter { it.parentId == parent?.id }
        val shown = (if (parent != null) threadMessages else messages) + failed
        shown.forEachIndexed { index, message ->
            val previous = shown.getOrNull(index - 1)
            if (parent == null && dateSeparatorHandler.shouldAddDateSeparator(previous, message)) {
                items += MessageListItem.DateSeparatorItem(message.createdAt ?: message.createdLocallyAt ?: Date())
            }
            items += messageItem(message, previous, shown.getOrNull(index + 1), isThread = parent != null)
        }
        if (typingUsers.isNotEmpty()) items += MessageListItem.TypingItem(typingUsers.values.toList())
        // This stub always passes hasNewMessages as false, whereas the SDK's view model sets it
        // when newer messages have arrived.
        stateData.value = ViewState.LoadedState(
            MessageListItemWrapper(items, hasNewMessages = false, isTyping = typingUsers.isNotEmpty(), isThread = parent != null),
        )
    }

    private fun messageItem(message: Message, previous: Message?, next: Message?, isThread: Boolean): MessageListItem.MessageItem {
        val positions = mutableListOf<MessageListItem.Position>()
        if (previous?.user?.id != message.user.id) positions += MessageListItem.Position.TOP
        if (next?.user?.id != message.user.id) positions += MessageListItem.Position.BOTTOM
        if (positions.isEmpty()) positions += MessageListItem.Position.MIDDLE
        val createdAt = message.createdAt
        val readBy = channelData.value?.read.orEmpty().filter { read ->
            read.user.id != message.user.id && createdAt != null && read.lastRead?.before(createdAt) == false
        }
        return MessageListItem.MessageItem(
            message = message,
            positions = positions,
            isMine = message.user.id == currentUserId(),
            messageReadBy = readBy,
            isThreadMode = isThread,
            isMessageRead = readBy.isNotEmpty(),
            showMessageFooter = MessageListItem.Position.BOTTOM in positions,
        )
    }

    private fun currentUserId(): String? = chatClient.getCurrentUser()?.id

    override fun onCleared() {
        FailedMessages.of(cid).removeObserver(failedObserver)
        subscription.dispose()
    }

    private companion object {
        const val FOUR_HOURS = 4 * 60 * 60 * 1000L
        const val THREAD_LIMIT = 1000
    }
}

/** Makes the message list, header and input view models of one channel. */
public class MessageListViewModelFactory @JvmOverloads constructor(
    private val cid: String,
    private val messageId: String? = null,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(cid, messageId)
        MessageListHeaderViewModel::class.java -> MessageListHeaderViewModel(cid)
        MessageInputViewModel::class.java -> MessageInputViewModel(cid)
        else -> throw IllegalArgumentException("MessageListViewModelFactory can't create ${modelClass.simpleName}")
    } as T
}
