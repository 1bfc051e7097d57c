// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the push
// notification settings the app hands to ChatClient.Builder, and the handler the client hands the
// chat pushes it receives (ChatClient.handlePushMessage) to.
package io.getstream.chat.android.client.notifications.handler

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

public interface NotificationHandler {
    /** Shows a new [message] of [channel]. */
    public fun showNotification(channel: Channel, message: Message)
}

public data class NotificationConfig @JvmOverloads constructor(
    val pushNotificationsEnabled: Boolean = true,
    val pushDeviceGenerators: List<Any> = emptyList(),
)
