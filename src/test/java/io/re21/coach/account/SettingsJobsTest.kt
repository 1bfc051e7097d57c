package io.re21.coach.account

import android.app.NotificationManager
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonParser
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment
import io.re21.coach.ui.setting.SettingFragment
import io.re21.coach.ui.setting.language.LanguageSettingFragment
import io.re21.coach.ui.splash.SplashActivity
import io.re21.coach.vo.SecurityQuestion
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** Settings from the drawer: the notifications switch, the language, the security questions. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsJobsTest {
    /**
     * Each test method gets a new instance and so a new driver, which tearDown closes.
     */
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.close()
    }

    /**
     * Turning the switch off is written to the store at once, and the switch must read its stored
     * value back when settings are reopened.
     */
    @Test
    fun theSwitchIsStoredAndShownAgainOnTheNextVisit() {
        openSettings()
        // single fails unless the settings screen has exactly one switch.
        val switch = viewsUnder(app.current.window.decorView).filterIsInstance<SwitchCompat>().single()
        assertTrue(switch.isChecked)
        app.click(switch)
        assertFalse(app.store.autologin)

        (app.current as MainActivity).onBackPressedDispatcher.onBackPressed()
        // After the back press, idling settles navigation before settings is reopened from the
        // drawer.
        app.idle()
        app.fromDrawer(R.id.settingFragment)
        app.screen<SettingFragment>()
        assertFalse(viewsUnder(app.current.window.decorView).filterIsInstance<SwitchCompat>().single().isChecked)
    }

    @Test
    fun choosingEnglishRestartsTheAppThroughTheSplashInEnglish() {
        openSettings()
        app.tap("ဘာသာစကား")
        app.screen<LanguageSettingFragment>()
        app.tap("English")

        // Choosing a language starts an intent that restarts the app at the splash; the region is
        // already stored as "en" when that intent is started.
        val restart = app.awaitStart()!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals("en", app.store.region)
        // Starting the splash and following what it starts must end on the main screen, whose
        // labels are now English.
        app.start(restart)
        assertTrue(app.followStarts(5000) is MainActivity)
        app.view("Messages")
        app.fromDrawer(R.id.settingFragment)
        app.view("Language")
    }

    @Test
    fun twoAnsweredQuestionsAreSubmittedAndTheAwarenessNotificationIsPosted() {
        openSecurityQuestions()
        // Five of the server's questions in the app's language (Myanmar), drawn at random from those stored.
        val offered = (app.field("First security question") as AutoCompleteTextView).adapter
        // The questions load after the screen shows, so this waits for the adapter to fill.
        app.waitUntil("the questions") { offered.count > 0 }
        val texts = (0 until offered.count).map { (offered.getItem(it) as SecurityQuestion).question }
        // Exactly five are offered, and every one must be among the server's questions for the
        // "mm" locale.
        assertEquals(5, texts.size)
        assertTrue(questionsFromServer("mm").containsAll(texts))
        // pickRow returns the picked row's item, whose id and text the server's record is checked
        // against.
        val first = app.pickRow("First security question", 0) as SecurityQuestion
        val second = app.pickRow("Second security question", 1) as SecurityQuestion
        answerFields()[0].editText!!.setText("Ma Ohn")
        answerFields()[1].editText!!.setText("Mohinga")
        app.click("Save")

        val notifications = shadowOf(app.context.getSystemService(NotificationManager::class.java))
        app.waitUntil("the awareness notification") { notifications.allNotifications.isNotEmpty() }
        // "android.title" is the extras key under which a notification keeps its title.
        assertEquals(app.context.getString(R.string.notification_title_security_question_awareness),
            notifications.allNotifications.single().extras.getString("android.title"))
        val confirmation = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(confirmation.isShowing)
        // The server stores each question as "id: text", next to the answer typed for it.
        val answers = app.server.securityAnswers(1)
        assertEquals(listOf("${first.id}: ${first.question}", "Ma Ohn", "${second.id}: ${second.question}", "Mohinga"),
            listOf("question_1", "answer_1", "question_2", "answer_2").map { answers[it].asString })
        // The confirmation's positive button closes it and returns to settings.
        app.click(confirmation.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        app.screen<SettingFragment>()
    }

    @Test
    fun unchosenQuestionsAndEmptyAnswersAreRefused() {
        openSecurityQuestions()
        // Saving with nothing chosen shows a required error on both question fields.
        app.click("Save")
        assertEquals(app.context.getString(R.string.error_security_question_1_required), app.errorOf("First security question"))
        assertEquals(app.context.getString(R.string.error_security_question_2_required), app.errorOf("Second security question"))

        app.pickRow("First security question", 0)
        app.pickRow("Second security question", 1)
        answerFields()[0].editText!!.setText("Ma Ohn")
        app.click("Save")
        // Once both questions are chosen and only the first answer is typed, the first field's
        // error clears, the second answer is refused, and the server holds no answers.
        assertNull(app.errorOf("First security question"))
        assertEquals(app.context.getString(R.string.error_security_question_2_answer_required), answerFields()[1].error)
        assertNull(app.server.securityAnswers(1))
    }

    private fun openSettings() {
        app.logInCoach()
        app.fromDrawer(R.id.settingFragment)
        app.screen<SettingFragment>()
    }

    private fun openSecurityQuestions() {
        openSettings()
        app.tap("Security questions")
        app.screen<SecurityQuestionFragment>()
    }

    /**
     * In layout order, so index 0 is the first question's answer and index 1 is the second's.
     */
    private fun answerFields() =
        viewsUnder(app.current.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputLayout>().filter { it.hint == "Answer" }

    /**
     * Reads the server's questions directly, without going through the app, as the list to check
     * the offered questions against.
     */
    private fun questionsFromServer(locale: String): List<String> {
        val request = Request.Builder().url(app.server.url() + "security-questions?locale=$locale").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonArray.map { it.asJsonObject["question"].asString }
    }
}
