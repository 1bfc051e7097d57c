// Stand-in for the chat SDK's Firebase push provider (Stream Chat Android 5.x), which no registry
// serves: tells the chat's pushes from the app's own and hands them to the chat client.
package io.getstream.chat.android.pushprovider.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.PushMessage

public object FirebaseMessagingDelegate {
    private const val SENDER = "stream.chat"

    /**
     * Handles [remoteMessage] when the chat server sent it (its data names the sender, the channel and the
     * message): the chat client shows it. False for any other message, which the app handles itself.
     */
    @JvmStatic
    public fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (data["sender"] != SENDER) return false
        val channelId = data["channel_id"] ?: return false
        val messageId = data["message_id"] ?: return false
        val channelType = data["channel_type"] ?: return false
        ChatClient.handlePushMessage(PushMessage(channelId, messageId, channelType))
        return true
    }
}
