// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: makes the handler
// the client hands chat push notifications to. It shows each on the SDK's chat channel, opening the
// intent the app makes for the message.
package io.getstream.chat.android.client.notifications.handler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

public object NotificationHandlerFactory {

    @JvmStatic
    @JvmOverloads
    public fun createNotificationHandler(
        context: Context,
        newMessageIntent: ((messageId: String, channelType: String, channelId: String) -> Intent)? = null,
    ): NotificationHandler = DefaultNotificationHandler(context.applicationContext ?: context, newMessageIntent)

    private class DefaultNotificationHandler(
        val context: Context,
        val newMessageIntent: ((messageId: String, channelType: String, channelId: String) -> Intent)?,
    ) : NotificationHandler {
        private val manager = context.getSystemService(NotificationManager::class.java)

        // Posts one plain notification for each message, with the hash of the message id as its
        // id, while the SDK's default handler builds richer notifications grouped by channel.
        override fun showNotification(channel: Channel, message: Message) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH))
            val id = message.id.hashCode()
            val intent = newMessageIntent?.invoke(message.id, channel.type, channel.id)
                ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_action_chat)
                .setContentTitle(channel.name.ifEmpty { message.user.name })
                .setContentText(message.text)
                .setAutoCancel(true)
            if (intent != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }
            manager.notify(id, builder.build())
        }

        companion object {
            const val CHANNEL_ID = "stream_GetStreamClientChatNotifications"
            const val CHANNEL_NAME = "Chat messages"
        }
    }
}
