package chat

import com.google.firebase.messaging.RemoteMessage

/**
 * Picks out the pushes that belong to the chat: the chat service marks its data payloads with
 * `sender` = `stream.chat`. Those are the chat client's to show, so the app's own push handling
 * skips them.
 */
object RemoteMessageHandler {
    private const val SENDER_KEY = "sender"
    private const val CHAT_SENDER = "stream.chat"

    /** True when [message] is a chat push, which the app must not handle itself. */
    @JvmStatic
    fun handleRemoteMessage(message: RemoteMessage): Boolean =
        message.data[SENDER_KEY] == CHAT_SENDER
}
