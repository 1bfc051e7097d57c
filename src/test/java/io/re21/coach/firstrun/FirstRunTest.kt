package io.re21.coach.firstrun

import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.work.WorkManager
import app.di.AppComponent
import com.google.gson.JsonParser
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.Re21App
import io.re21.coach.ui.authentication.AuthenticationActivity
import io.re21.coach.ui.onboarding.OnboardingActivity
import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import io.re21.coach.ui.widgets.Re21TextInputLayout
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog

/** The first run: the language, the onboarding and sign-up's first steps, the version check. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FirstRunTest {
    init { LocaleManager.instance = null }
    private val app = AppDriver()
    private val component get() = (app.context as Re21App).generatedComponent() as AppComponent

    @After
    fun tearDown() {
        app.close()
        LocaleManager.instance = null
    }

    @Test
    fun theChosenLanguageIsSavedAndTheOnboardingShowsInIt() {
        app.launchApp()
        app.view("Choose your language")
        app.click("မြန်မာ")
        app.followStarts()
        assertTrue(app.current is OnboardingActivity)
        app.view("စာရင်းသွင်းရန်")
        assertEquals("my", component.preferencesStoreProvider.get().region)
        assertEquals("my", LocaleManager.getInstance().getLocale().language)
        assertTrue(WorkManager.getInstance(app.context).getWorkInfosByTag("refresh-data").get().isNotEmpty())
    }

    @Test
    fun theOnboardingTakesTheOrganisationAndContactPersonToTheSignupForm() {
        app.launchApp()
        app.click("English")
        app.followStarts()
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        app.click("Sign up")
        app.followStarts()
        assertTrue(app.current is AuthenticationActivity)
        // The lists come from the server into Room.
        app.pick(R.id.orgnaization_dropdown_input_layout, "Other")
        app.pick(R.id.job_title_dropdown_input_layout, "Trainer")
        val db = component.databaseProvider.get().openHelper.readableDatabase
        db.query("SELECT COUNT(*) FROM organization").use { it.moveToFirst(); assertTrue(it.getInt(0) > 1) }
        db.query("SELECT COUNT(*) FROM job_title").use { it.moveToFirst(); assertTrue(it.getInt(0) > 1) }
        app.type(R.id.organization_text_input_layout, "Hill Group")
        app.click("Continue")

        // Every contact-person field is required.
        app.view<View>(R.id.contact_person_name_text_input_layout)
        app.click("Continue")
        val required = app.context.getString(R.string.error_input_required)
        for (id in listOf(R.id.contact_person_name_text_input_layout, R.id.contact_person_phone_text_input_layout,
                R.id.contact_person_email_text_input_layout, R.id.contact_person_position_text_input_layout)) {
            assertEquals(required, app.view<Re21TextInputLayout>(id).error?.toString())
        }
        app.type(R.id.contact_person_name_text_input_layout, "U Ba")
        app.type(R.id.contact_person_phone_text_input_layout, "09123456")
        app.type(R.id.contact_person_email_text_input_layout, "ba@example.org")
        app.type(R.id.contact_person_position_text_input_layout, "Director")
        app.click("Continue")

        app.click("Done")
        val url = { shadowOf(app.view<WebView>(R.id.webview)).lastLoadedUrl }
        app.waitUntil("the terms page") { url() != null }
        assertTrue(url()!!.endsWith("/en/term-condition"))
        app.click("I accept the terms and conditions")
        app.click("Continue")
        app.view<View>(R.id.signup_phone_text_input_layout)

        val job = JsonParser.parseString(component.preferencesStoreProvider.get().registrationJobInfo).asJsonObject
        assertEquals(listOf("Hill Group", "U Ba", "09123456", "ba@example.org", "Director"),
            listOf("organizationName", "contactPersonName", "contactPersonPhone", "contactPersonEmail", "contactPersonPosition")
                .map { job[it]?.asString })
    }

    private fun AppDriver.pick(layout: Int, text: String) {
        val edit = view<Re21DropdownInputLayout<*>>(layout).editText as AutoCompleteTextView
        val items = { (0 until edit.adapter.count).map { (edit.adapter.getView(it, null, edit.parent as android.view.ViewGroup) as TextView).text.toString() } }
        waitUntil("$text in the list") { text in items() }
        edit.onItemClickListener.onItemClick(null, null, items().indexOf(text), 0)
        idle()
    }
}
