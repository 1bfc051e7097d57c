// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the push
// notification settings the app hands to ChatClient.Builder. The stand-in client gets no pushes, so
// it only keeps them.
package io.getstream.chat.android.client.notifications.handler

public interface NotificationHandler

public data class NotificationConfig @JvmOverloads constructor(
    val pushNotificationsEnabled: Boolean = true,
    val pushDeviceGenerators: List<Any> = emptyList(),
)
