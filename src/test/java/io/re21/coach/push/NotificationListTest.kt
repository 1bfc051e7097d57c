package io.re21.coach.push

import androidx.core.view.GravityCompat
import io.getstream.chat.android.client.models.User as ChatUser
import io.re21.coach.AppDriver
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.message.chat.ChatFragment
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.chat.InMemoryChatService

/** The notification inbox: the stored pushes, and a tapped one marked read and its link opened. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = PushTestApp::class)
class NotificationListTest {
    private val chat = InMemoryChatService().also { InMemoryChatService.instance = it; LocaleManager.instance = null; freshPreferenceStores() }
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.close()
        LocaleManager.instance = null
    }

    @Test
    fun aTappedPushIsMarkedReadAndOpensTheScreenItsLinkNames() {
        chat.addUser(ChatUser(id = "2", name = "Ko Aung Min"))
        chat.createChannel("messaging", "coach-1-client-2", listOf("1", "2"))
        chat.sendMessageAs("2", "messaging:coach-1-client-2", "Hello coach")
        app.logInCoach()
        app.deliverPush(mapOf("content_title" to "Ko Aung Min", "content_text" to "Ko Aung Min wrote to you",
            "app_link" to "exampleapp://app.example/channels/messaging:coach-1-client-2"))

        (app.current as MainActivity).binding.drawerLayout.openDrawer(GravityCompat.START, false)
        app.tapRow("Notifications")
        app.tapRow("Ko Aung Min wrote to you")
        app.waitUntil("the chat") { app.visibleFragments().any { it is ChatFragment } }
        app.waitUntil("the message marked read") { app.rows("SELECT hasRead FROM PushMessage") == listOf(listOf("1")) }
        assertEquals(listOf(listOf("1")), app.rows("SELECT hasViewed FROM PushMessage"))
    }
}
