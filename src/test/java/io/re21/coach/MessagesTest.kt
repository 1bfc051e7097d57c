package io.re21.coach

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.di.AppComponent
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity
import io.re21.coach.ui.message.MessageFragment
import io.re21.coach.ui.message.chat.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.chat.InMemoryChatService
import io.getstream.chat.android.client.models.User as ChatUser

/**
 * The Messages tab: the coach's chats from the chat service (the seeded accepted connection's channel
 * "coach-1-client-2", coach 1 and client 2), a conversation, reactions, attachments, mentions, and the
 * locked state when the chat service refuses the coach.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MessagesTest {
    // Each test starts a new application in this process (when AppDriver first asks for it), with a chat
    // service of its own for its chat client to talk to.
    private val chat = InMemoryChatService().also { InMemoryChatService.instance = it }
    private val app = AppDriver()
    private val cid = "messaging:coach-1-client-2"

    @After
    fun tearDown() {
        app.close()
    }

    @Test
    fun coachOpensAChatFromTheMessagesTabAndSendsAMessage() {
        openChat()
        // Signed in to chat as the stored coach (the app's user id), with the token the app stores.
        val stored = ((app.context as Re21App).generatedComponent() as AppComponent).preferencesStoreProvider.get()
        assertEquals("1", ChatClient.instance().getCurrentUser()?.id)
        assertEquals(stored.token, chat.connectionToken("1"))

        app.edit("Send a message").setText("Good morning, Ko Aung Min")
        app.click("Send")
        app.textStarting("Daw Thida: Good morning, Ko Aung Min")
        assertEquals(listOf("2" to "Hello coach", "1" to "Good morning, Ko Aung Min"), chat.messages(cid).map { it.user.id to it.text })
    }

    @Test
    fun aReactionIsAddedFromTheMessageOptionsAndTakenBackWhenPickedAgain() {
        openChat()
        app.textStarting("Ko Aung Min: Hello coach").performLongClick()
        app.clickInDialog("love")
        app.waitUntil("the reaction in the service") { chat.messages(cid).single().reactionCounts == mapOf("love" to 1) }
        assertEquals("1", chat.messages(cid).single().latestReactions.single().user?.id)
        app.view("[love 1]")

        app.textStarting("Ko Aung Min: Hello coach").performLongClick()
        app.clickInDialog("[love]")
        app.waitUntil("the reaction taken back") { chat.messages(cid).single().reactionCounts.isEmpty() }
        assertFalse(app.isShown("[love 1]"))
    }

    @Test
    fun aPickedImageIsSentAsAnAttachmentAndOpensInTheGallery() {
        val chatScreen = openChat()
        app.click("Attach")
        val picker = shadowOf(chatScreen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val image = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fgarden.jpg")
        shadowOf(chatScreen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        app.view("Attached: garden.jpg")
        app.click("Send")

        app.waitUntil("the attachment in the service") { chat.messages(cid).size == 2 }
        val attachment = chat.messages(cid).last().attachments.single()
        assertEquals(listOf("image", "garden.jpg", "image/jpeg", image.toString()), listOf(attachment.type, attachment.name, attachment.mimeType, attachment.imageUrl))
        app.click("[garden.jpg]")
        val gallery = app.awaitStart()!!
        assertEquals(AttachmentGalleryActivity::class.java.name, gallery.component?.className)
        app.start(gallery)
        app.view("Selected: $image")
    }

    @Test
    fun mentionsSuggestTheChatsOtherMembersOnly() {
        openChat()
        val input = app.edit("Send a message")
        input.setText("Thank you @")
        app.idle()
        val fragment = app.visibleFragments().single { it is ChatFragment } as ChatFragment
        // Not the coach, nor Ma Hnin Wai, who is in another chat.
        assertEquals(listOf("@Ko Aung Min"), popupTexts(fragment))
        input.setText("Thank you @ma")
        app.idle()
        assertTrue(popupTexts(fragment).isEmpty())
        input.setText("Thank you @Ko")
        app.idle()
        popupRows(fragment).single { it.text == "@Ko Aung Min" }.performClick()
        app.idle()
        assertEquals("Thank you @Ko Aung Min ", input.text.toString())
        app.click("Send")
        app.waitUntil("the mention sent") { chat.messages(cid).last().text == "Thank you @Ko Aung Min" }
    }

    @Test
    fun chatStaysLockedWhenTheChatServiceRefusesTheCoachsToken() {
        seedChats()
        chat.addUser(ChatUser(id = "1", name = "Daw Thida"), token = "another-token")
        logInCoach()
        app.click(R.id.nav_message)
        val messages = app.visibleFragments().single { it is MessageFragment } as MessageFragment
        app.view(app.context.getString(R.string.label_message_channels_empty))
        assertEquals(View.GONE, messages.binding.channelListView.visibility)
        assertFalse(chat.isConnected("1"))
    }

    /** Seeds the chats, logs in, opens the Messages tab (only the coach's chat is listed) and the chat. */
    private fun openChat(): Activity {
        seedChats()
        logInCoach()
        app.click(R.id.nav_message)
        app.click(app.textStarting("Ko Aung Min"))
        assertFalse(app.texts().any { it.startsWith("Ma Hnin Wai") })
        app.textStarting("Ko Aung Min: Hello coach")
        return app.current
    }

    /** The chat of the seeded accepted connection (coach 1, client 2) and a chat the coach is not in. */
    private fun seedChats() {
        chat.addUser(ChatUser(id = "2", name = "Ko Aung Min"))
        chat.addUser(ChatUser(id = "3", name = "Ma Hnin Wai"))
        chat.createChannel("messaging", "coach-1-client-2", listOf("1", "2"))
        chat.createChannel("messaging", "client-2-client-3", listOf("2", "3"))
        chat.sendMessageAs("2", cid, "Hello coach")
    }

    /** Logs the seeded coach in through the login screens; the verified coach lands on the main screen. */
    private fun logInCoach() {
        app.launchApp()
        app.logInThroughScreens()
    }

    private fun popupRows(fragment: ChatFragment): List<TextView> {
        val field = fragment.binding.messageInput.javaClass.getDeclaredField("suggestionsPopup\$delegate").apply { isAccessible = true }
        val popup = (field.get(fragment.binding.messageInput) as Lazy<*>).value as android.widget.PopupWindow
        return if (popup.isShowing) views<TextView>(popup.contentView).filter { it.isShown } else emptyList()
    }

    private fun popupTexts(fragment: ChatFragment) = popupRows(fragment).map { it.text.toString() }

    /** The shown text view whose text starts with [prefix] (list rows carry more lines), waiting for it. */
    private fun AppDriver.textStarting(prefix: String): TextView {
        var found: TextView? = null
        waitUntil("\"$prefix…\" on screen") { found = views<TextView>(current.window.decorView).firstOrNull { it.isShown && it.text.startsWith(prefix) }; found != null }
        return found!!
    }

    /** Clicks the row [text] of the dialog on top (the message options). */
    private fun AppDriver.clickInDialog(text: String) {
        var found: TextView? = null
        waitUntil("\"$text\" in a dialog") {
            val dialog = (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
            found = dialog?.view?.let { views<TextView>(it) }?.firstOrNull { it.isShown && it.text == text }
            found != null
        }
        click(found!!)
    }

    private fun AppDriver.edit(hint: String): EditText {
        var found: EditText? = null
        waitUntil("the field $hint") { found = views<EditText>(current.window.decorView).firstOrNull { it.isShown && it.hint == hint }; found != null }
        return found!!
    }

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
