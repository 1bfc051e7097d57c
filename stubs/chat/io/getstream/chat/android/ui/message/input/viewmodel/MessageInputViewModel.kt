// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// composer's view model. It sends (with attachments), edits and answers messages through the client, keeps the messages
// the moderation bounced until the user deals with them, offers the channel's members and commands
// for suggestions, and tells the client when the user types (a stop follows after three quiet seconds).
package io.getstream.chat.android.ui.message.input.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result

public class MessageInputViewModel @JvmOverloads constructor(
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {
    private val channelType = cid.substringBefore(':')
    private val channelId = cid.substringAfter(':')

    /** The thread's parent message while a thread is open, otherwise null. */
    public val activeThread: MutableLiveData<Message?> = MutableLiveData(null)

    /** The message the user chose to edit. */
    public val editMessage: MutableLiveData<Message?> = MutableLiveData(null)

    /** The message the user chose to reply to. */
    public val repliedMessage: LiveData<Message?> = RepliedMessages.of(cid)

    private val membersData = MutableLiveData<List<Member>>(emptyList())

    /** The channel's members, whom the composer suggests after "@". */
    public val members: LiveData<List<Member>> = membersData

    private val commandsData = MutableLiveData<List<Command>>(emptyList())

    /** The channel's commands, which the composer suggests after "/". */
    public val commands: LiveData<List<Command>> = commandsData

    private val handler = Handler(Looper.getMainLooper())
    private val stopTypingRunnable = Runnable { stopTyping() }
    private var typing = false

    private val subscription = chatClient.subscribe { event -> if (event is ConnectedEvent) loadChannel() }

    init {
        loadChannel()
    }

    private fun loadChannel() {
        chatClient.channel(cid).watch().enqueue { result ->
            if (result.isSuccess) {
                membersData.value = result.data().members
                commandsData.value = result.data().config.commands
            }
        }
    }

    public fun postMessageToEdit(message: Message) {
        editMessage.postValue(message)
    }

    public fun sendMessage(messageText: String) {
        sendMessageWithAttachments(messageText, emptyList())
    }

    /** Sends the text with the picked files (the in-memory service keeps them by their content address). */
    public fun sendMessageWithAttachments(messageText: String, attachments: List<Attachment>) {
        val message = Message(cid = cid, text = messageText, attachments = attachments.toMutableList(), replyMessageId = repliedMessage.value?.id)
        chatClient.sendMessage(channelType, channelId, message).enqueue(::keepBounced)
        dismissReply()
        stopTyping()
    }

    public fun sendMessageToThread(parentMessage: Message, messageText: String, alsoSendToChannel: Boolean) {
        val message = Message(cid = cid, text = messageText, parentId = parentMessage.id, showInChannel = alsoSendToChannel)
        chatClient.sendMessage(channelType, channelId, message).enqueue(::keepBounced)
        stopTyping()
    }

    /** A bounced message is sent again with its new text (and checked again); others are updated. */
    public fun editMessage(message: Message) {
        if (FailedMessages.remove(cid, message.id)) {
            val resent = Message(cid = cid, text = message.text, parentId = message.parentId, replyMessageId = message.replyMessageId)
            chatClient.sendMessage(channelType, channelId, resent).enqueue(::keepBounced)
        } else {
            chatClient.updateMessage(message).enqueue()
        }
        editMessage.value = null
        stopTyping()
    }

    public fun dismissReply() {
        RepliedMessages.of(cid).value = null
    }

    public fun keystroke() {
        handler.removeCallbacks(stopTypingRunnable)
        handler.postDelayed(stopTypingRunnable, STOP_TYPING_DELAY_MS)
        if (typing) return
        typing = true
        chatClient.keystroke(channelType, channelId, activeThread.value?.id).enqueue()
    }

    public fun stopTyping() {
        handler.removeCallbacks(stopTypingRunnable)
        if (!typing) return
        typing = false
        chatClient.stopTyping(channelType, channelId, activeThread.value?.id).enqueue()
    }

    private fun keepBounced(result: Result<Message>) {
        if (result.isSuccess && result.data().type == "error") FailedMessages.add(cid, result.data())
    }

    override fun onCleared() {
        subscription.dispose()
        stopTyping()
    }

    private companion object {
        const val STOP_TYPING_DELAY_MS = 3000L
    }
}

/** The messages of each channel the moderation bounced, shown by the list until deleted, edited or sent anyway. */
internal object FailedMessages {
    private val byCid = HashMap<String, MutableLiveData<List<Message>>>()

    fun of(cid: String): MutableLiveData<List<Message>> = synchronized(byCid) { byCid.getOrPut(cid) { MutableLiveData(emptyList()) } }

    fun add(cid: String, message: Message) {
        of(cid).value = of(cid).value.orEmpty() + message
    }

    /** Whether the message was one of them. */
    fun remove(cid: String, messageId: String): Boolean {
        val failed = of(cid).value.orEmpty()
        if (failed.none { it.id == messageId }) return false
        of(cid).value = failed.filter { it.id != messageId }
        return true
    }
}

/** The message being replied to in each channel, shared by the list and composer view models. */
internal object RepliedMessages {
    private val byCid = HashMap<String, MutableLiveData<Message?>>()

    fun of(cid: String): MutableLiveData<Message?> = synchronized(byCid) { byCid.getOrPut(cid) { MutableLiveData(null) } }
}
