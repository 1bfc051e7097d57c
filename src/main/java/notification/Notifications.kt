package notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import io.re21.coach.R

/**
 * Builds the [NotificationData] the app's code names by title and body; the rest of its fields
 * take the data class defaults (no big picture, default priority).
 */
fun NotificationData(
    id: Int,
    title: String,
    content: String? = null,
    channelId: String,
    appLink: String? = null,
    body: String? = null,
): NotificationData = NotificationData(
    id, null, null, null, NotificationCompat.PRIORITY_DEFAULT,
    title, content ?: body.orEmpty(), channelId, appLink, 0,
)

/**
 * The notification for [data]: its title and text, and, when it has an app link, a tap that opens
 * the link (the app's own deep links lead back into the app). Tapping dismisses it.
 */
fun buildNotification(data: NotificationData, context: Context): Notification {
    val builder = NotificationCompat.Builder(context, data.channelId)
        .setSmallIcon(R.drawable.app_logo)
        .setContentTitle(data.contentTitle)
        .setContentText(data.contentText)
        .setStyle(NotificationCompat.BigTextStyle().bigText(data.contentText))
        .setPriority(data.priority)
        .setAutoCancel(true)
    val link = data.appLink
    if (!link.isNullOrEmpty()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, data.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        )
    }
    return builder.build()
}

/** Shows [data] under its own id. */
fun postNotification(manager: NotificationManager, data: NotificationData, context: Context) {
    manager.notify(data.id, buildNotification(data, context))
}
