package io.re21.coach.push

import android.app.NotificationManager
import android.content.Context
import io.getstream.chat.android.client.models.User as ChatUser
import io.re21.coach.AppDriver
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.chat.InMemoryChatService

/** The messaging service: what the platform hands it (data and chat pushes, new tokens) and where that goes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = PushTestApp::class)
class PushTest {
    private val chat = InMemoryChatService().also { InMemoryChatService.instance = it; LocaleManager.instance = null; freshPreferenceStores() }
    private val app = AppDriver()
    private val notifications get() = shadowOf(app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun tearDown() {
        app.close()
        LocaleManager.instance = null
    }

    @Test
    fun aDataMessageIsStoredAndShownOnItsChannel() {
        app.deliverPush(mapOf("content_title" to "New tutorial", "content_text" to "Read it now", "app_link" to "exampleapp://app.example/channels/messaging:coach-1-client-2"))
        app.waitUntil("the stored message") { app.rows("SELECT contentTitle, contentText, link FROM PushMessage").isNotEmpty() }
        assertEquals(listOf(listOf("New tutorial", "Read it now", "exampleapp://app.example/channels/messaging:coach-1-client-2")),
            app.rows("SELECT contentTitle, contentText, link FROM PushMessage"))
        val shown = notifications.allNotifications.single()
        assertEquals("other", shown.channelId)
        assertEquals("New tutorial", shown.extras.getString("android.title"))
        assertEquals("Read it now", shown.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun aChatMessageGoesToTheChatsHandlerAndIsNotStored() {
        chat.addUser(ChatUser(id = "2", name = "Ko Aung Min"))
        chat.createChannel("messaging", "coach-1-client-2", listOf("1", "2"))
        val message = chat.sendMessageAs("2", "messaging:coach-1-client-2", "Hello coach")
        app.deliverPush(mapOf("sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging",
            "channel_id" to "coach-1-client-2", "message_id" to message.id))
        val shown = notifications.allNotifications.single()
        assertEquals("Hello coach", shown.extras.getCharSequence("android.text").toString())
        assertEquals("exampleapp://app.example/channels/messaging:coach-1-client-2", shadowOf(shown.contentIntent).savedIntent.dataString)
        assertTrue(app.rows("SELECT id FROM PushMessage").isEmpty())
    }

    @Test
    fun aNotificationMessageIsShownWithAChatLinkMadeTheAppsOwnAndNotStored() {
        app.deliverPush(emptyMap(), mapOf("title" to "Ko Aung Min", "body" to "Hello coach",
            "link" to "getstream@schemas://@host/channels/messaging:coach-1-client-2"))
        val shown = notifications.allNotifications.single()
        assertEquals("Hello coach", shown.extras.getCharSequence("android.text").toString())
        assertEquals("exampleapp://app.example/channels/messaging:coach-1-client-2", shadowOf(shown.contentIntent).savedIntent.dataString)
        assertTrue(app.rows("SELECT id FROM PushMessage").isEmpty())
    }

    @Test
    fun aNewTokenIsStoredAndSentForTheLoggedInCoach() {
        app.logInCoach()
        app.deliverToken("token-after-login")
        app.waitUntil("the token on the server") { app.server.fcmToken(1) == "token-after-login" }
    }

    @Test
    fun aNewTokenWithNobodyLoggedInIsOnlyStored() {
        app.launchApp()
        app.deliverToken("token-before-login")
        assertTrue(app.work("send-fcm-token").isEmpty())
        app.logInCoach(launch = false)
        app.waitUntil("the stored token sent at log-in") { app.server.fcmToken(1) == "token-before-login" }
    }
}
