// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: makes the handler
// the client hands chat push notifications to. The stand-in client gets no pushes, so the handler
// only keeps the app's context and the intent its notifications would open.
package io.getstream.chat.android.client.notifications.handler

import android.content.Context
import android.content.Intent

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
    ) : NotificationHandler
}
