/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications and keeps the stored
 * FCM token current. onMessageReceived first lets RemoteMessageHandler claim the message. If it
 * does not, a notification payload is shown through showNotification. A data-only payload becomes
 * a PushMessage, which is saved on the repository's disk executor and shown through
 * showPushMessage. Both display paths run only once onboarding is complete, and both build a
 * NotificationData on the same channel before calling postNotification. onNewToken saves the new
 * token before it schedules the task that sends it.
 */
package io.re21.coach.notification

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import chat.RemoteMessageHandler
import com.google.firebase.messaging.RemoteMessage
import io.re21.coach.R
import io.re21.coach.vo.PushMessage
import javax.inject.Inject
import notification.postNotification
import kotlinx.coroutines.runBlocking
import timber.log.Timber as Logger
import notification.BaseFirebaseMessagingService
import notification.NotificationData
import notification.NotificationIds
import app.prefs.PreferencesStore
import repository.PushMessageRepository
import app.sync.WorkScheduler

class Re21FirebaseMessagingService : BaseFirebaseMessagingService() {

    @Inject lateinit var preferences: PreferencesStore
    @Inject lateinit var notificationId: NotificationIds
    @Inject lateinit var pushMessageRepository: PushMessageRepository
    @Inject lateinit var tasks: WorkScheduler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("onMessageReceived: $remoteMessage")

        // An IllegalStateException from any step below is swallowed, so that message is dropped
        // without a crash. Other exceptions still propagate.
        try {
            // Skip processing if the message has already been handled
            if (RemoteMessageHandler.handleRemoteMessage(remoteMessage)) return

            Logger.d("From: ${remoteMessage.from}")

            // Check if message contains a notification payload.
            if (remoteMessage.notification != null) {
                Logger.d("Message Notification Body: ${remoteMessage.notification?.body}")

                // Dispatch notification only if onboarding has been completed
                if (preferences.isOnboarded()) {
                    // A missing title, body or link becomes an empty string, so showNotification
                    // never receives null.
                    val title = remoteMessage.notification?.title.orEmpty()
                    val body = remoteMessage.notification?.body.orEmpty()
                    val link = remoteMessage.notification?.link?.toString().orEmpty()
                    showNotification(title, body, link)
                }
            } else {
                // Check if message contains a data payload.
                val data = remoteMessage.data

                Logger.d("Message data payload: ${remoteMessage.data}")

                // Create a push message from payload
                val message = PushMessage.fromPayload(data, notificationId.get())

                // Save incoming message asynchronously
                pushMessageRepository.appExecutors.diskExecutor.execute {
                    // Saving runs on the disk executor while this thread goes on to show the
                    // message, so the notification may be posted before the message is stored.
                    pushMessageRepository.add(message)
                }

                // Dispatch notification only if onboarding has been completed
                if (preferences.isOnboarded()) {
                    // A data-only message is saved whether or not onboarding is done, but it is
                    // displayed only after onboarding.
                    showPushMessage(message)
                }
            }
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Logger.d("Refreshed token")

        // runBlocking makes sure the new token is saved before the send task is enqueued.
        runBlocking { preferences.updateFcmToken(token) }

        // Enqueue a task to register the token
        tasks.enqueueSendFcmToken()
    }

    fun showNotification(title: String, body: String, link: String) {
        // Get an instance of NotificationManager
        val notificationManager =
            ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager

        // Get an instance of new Notification
        val id = notificationId.get()
        // Every notification from this service uses the same channel, whichever payload it came
        // from.
        val channelId = applicationContext.getString(R.string.notification_channel_id_other)
        // Every occurrence of either marker is replaced, not only the leading prefix. Links
        // without the prefix, including empty ones, pass through unchanged.
        val appLink = if (link.startsWith("getstream@schemas")) {
            link
                .replace("getstream@schemas", "exampleapp")
                .replace("@host", "app.example")
        } else {
            link
        }

        val data = NotificationData(
            id = id,
            title = title,
            body = body,
            channelId = channelId,
            appLink = appLink
        )

        postNotification(notificationManager, data, applicationContext)
    }

    fun showPushMessage(message: PushMessage) {
        // Get an instance of NotificationManager
        val notificationManager =
            ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager

        // Get an instance of new Notification
        val id = message.notificationId ?: notificationId.get()
        // The id comes from the message when it has one, and otherwise a fresh id is taken. Unlike
        // showNotification, the link is used without any rewriting.
        val title = message.contentTitle.orEmpty()
        val body = message.contentText.orEmpty()
        val channelId = applicationContext.getString(R.string.notification_channel_id_other)
        val link = message.link

        val data = NotificationData(
            id = id,
            title = title,
            body = body,
            channelId = channelId,
            appLink = link
        )

        postNotification(notificationManager, data, applicationContext)
    }
}
