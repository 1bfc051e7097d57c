// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// composer's view model. It sends, edits and answers messages through the client and tells the client
// when the user types (a stop follows after three quiet seconds).
package io.getstream.chat.android.ui.message.input.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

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

    private val handler = Handler(Looper.getMainLooper())
    private val stopTypingRunnable = Runnable { stopTyping() }
    private var typing = false

    public fun postMessageToEdit(message: Message) {
        editMessage.postValue(message)
    }

    public fun sendMessage(messageText: String) {
        val message = Message(cid = cid, text = messageText, replyMessageId = repliedMessage.value?.id)
        chatClient.sendMessage(channelType, channelId, message).enqueue()
        dismissReply()
        stopTyping()
    }

    public fun sendMessageToThread(parentMessage: Message, messageText: String, alsoSendToChannel: Boolean) {
        val message = Message(cid = cid, text = messageText, parentId = parentMessage.id, showInChannel = alsoSendToChannel)
        chatClient.sendMessage(channelType, channelId, message).enqueue()
        stopTyping()
    }

    public fun editMessage(message: Message) {
        chatClient.updateMessage(message).enqueue()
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

    override fun onCleared() {
        stopTyping()
    }

    private companion object {
        const val STOP_TYPING_DELAY_MS = 3000L
    }
}

/** The message being replied to in each channel, shared by the list and composer view models. */
internal object RepliedMessages {
    private val byCid = HashMap<String, MutableLiveData<Message?>>()

    fun of(cid: String): MutableLiveData<Message?> = synchronized(byCid) { byCid.getOrPut(cid) { MutableLiveData(null) } }
}
