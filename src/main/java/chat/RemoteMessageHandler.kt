package chat

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.pushprovider.firebase.FirebaseMessagingDelegate

/**
 * Picks out the pushes that belong to the chat (the chat service marks its data payloads with
 * `sender` = `stream.chat`) and hands them to the chat's push handler, which shows them, so the
 * app's own push handling skips them.
 */
object RemoteMessageHandler {

    /** True when [message] is a chat push, now handled by the chat, which the app must not handle itself. */
    @JvmStatic
    fun handleRemoteMessage(message: RemoteMessage): Boolean =
        FirebaseMessagingDelegate.handleRemoteMessage(message)
}
