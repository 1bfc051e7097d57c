/*
 * Runs the app's first run under Robolectric: choosing a language, onboarding into the sign-up
 * organisation and contact-person steps, the terms page, the version check against the server's
 * app-version list, and how log out and a language change send the app back through the splash.
 * Checks read the app's own dependency graph through component, reaching the preferences store,
 * shared preferences and the Room database directly. dialogTexts and allViews walk a dialog's view
 * tree, since the update dialog is found and dismissed by its labels. One test starts its own
 * StubServer from a trimmed copy of the seed so that the installed version is the newest listed.
 */
package io.re21.coach.firstrun

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.work.WorkInfo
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
import app.api.NetworkModule
import com.google.android.material.navigation.NavigationView
import io.re21.coach.stub.StubServer
import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity
import io.re21.coach.ui.splash.SplashActivity
import io.re21.coach.ui.MainActivity
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowDialog

/** The first run: the language, the onboarding and sign-up's first steps, the version check. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FirstRunTest {
    private val app = AppDriver()
    /**
     * A getter, so the cast runs at each use and reads the graph of whatever application the
     * driver holds at that moment.
     */
    private val component get() = (app.context as Re21App).generatedComponent() as AppComponent

    @After
    fun tearDown() {
        app.close()
    }

    @Test
    fun theChosenLanguageIsSavedAndTheOnboardingShowsInIt() {
        app.launchApp()
        app.view("Choose your language")
        // Picking Myanmar must change the onboarding text, the stored region and the
        // LocaleManager's locale together.
        app.click("မြန်မာ")
        app.followStarts()
        assertTrue(app.current is OnboardingActivity)
        app.view("ကြိုဆိုပါသည်၊ နည်းပြ")
        assertEquals("my", component.preferencesStoreProvider.get().region)
        assertEquals("my", LocaleManager.getInstance().getLocale().language)
        // Choosing a language also queues the refresh-data work.
        assertTrue(WorkManager.getInstance(app.context).getWorkInfosByTag("refresh-data").get().isNotEmpty())
    }

    @Test
    fun theOnboardingTakesTheOrganisationAndContactPersonToTheSignupForm() {
        app.launchApp()
        app.click("English")
        app.followStarts()
        // The English path may raise the update dialog; the safe call lets the step pass whether
        // or not one is showing.
        ShadowDialog.getLatestDialog()?.dismiss()
        app.click("Sign up")
        app.followStarts()
        assertTrue(app.current is AuthenticationActivity)
        // The lists come from the server into Room.
        app.pickRow(R.id.orgnaization_dropdown_input_layout, "Other")
        app.pickRow(R.id.job_title_dropdown_input_layout, "Trainer")
        val db = component.databaseProvider.get().openHelper.readableDatabase
        // More than one row in each table shows the lists were stored, not only the entries
        // picked.
        db.query("SELECT COUNT(*) FROM organization").use { it.moveToFirst(); assertTrue(it.getInt(0) > 1) }
        db.query("SELECT COUNT(*) FROM job_title").use { it.moveToFirst(); assertTrue(it.getInt(0) > 1) }
        app.type(R.id.organization_text_input_layout, "Hill Group")
        app.click("Continue")

        // Every contact-person field is required.
        app.view<View>(R.id.contact_person_name_text_input_layout)
        app.click("Continue")
        val required = app.context.getString(R.string.error_input_required)
        // Each of the four contact fields shows the same required error.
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
        // English was chosen, so the terms page's path carries the en segment.
        assertTrue(url()!!.endsWith("/en/term-condition"))
        app.click("I accept the terms and conditions")
        app.click("Continue")
        app.view<View>(R.id.signup_phone_text_input_layout)

        // The steps' data is stored as one JSON string; ?.asString gives null for a missing key,
        // so a missing field fails the comparison instead of throwing.
        val job = JsonParser.parseString(component.preferencesStoreProvider.get().registrationJobInfo).asJsonObject
        assertEquals(listOf("Hill Group", "U Ba", "09123456", "ba@example.org", "Director"),
            listOf("organizationName", "contactPersonName", "contactPersonPhone", "contactPersonEmail", "contactPersonPosition")
                .map { job[it]?.asString })
    }

    @Test
    fun theOrganisationStepRequiresBothChoicesAndAListedOrganisationSkipsTheContactPerson() {
        app.launchApp()
        app.click("English")
        app.followStarts()
        ShadowDialog.getLatestDialog()?.dismiss()
        app.click("Sign up")
        app.followStarts()
        // Continue with nothing picked marks both dropdowns as required.
        app.click("Continue")
        val required = app.context.getString(R.string.error_input_required)
        assertEquals(required, app.view<Re21DropdownInputLayout<*>>(R.id.orgnaization_dropdown_input_layout).error?.toString())
        assertEquals(required, app.view<Re21DropdownInputLayout<*>>(R.id.job_title_dropdown_input_layout).error?.toString())

        // A listed organisation skips the contact-person step and shows the saved message straight
        // away.
        app.pickRow(R.id.orgnaization_dropdown_input_layout, "Mandalay Youth Network")
        app.pickRow(R.id.job_title_dropdown_input_layout, "Trainer")
        app.click("Continue")
        app.view("Your organisation details are saved.")
        val job = JsonParser.parseString(component.preferencesStoreProvider.get().registrationJobInfo).asJsonObject
        // The stored job info keeps the picked organisation as an object with its id, 2 for this
        // name in the seed.
        assertEquals(2, job["organization"].asJsonObject["id"].asInt)
    }

    @Test
    fun aNewerVersionOnTheServerOffersTheUpdate() {
        // The seeded server lists 1.2.2 above the app's own 1.2.1.
        app.launchApp()
        app.click("English")
        app.followStarts()
        app.waitUntil("the update dialog") { "Update available" in dialogTexts() }
    }

    @Test
    fun theInstalledVersionAsTheNewestOnTheServerOffersNothing() {
        // The app is pointed at this server before it first calls one.
        val current = StubServer(seedWithVersionsUpTo(installedVersion())).start()
        try {
            // The base URL is stored before launch, so the version check and the lists all come
            // from this server.
            NetworkModule.setBaseUrl(app.context, component.sharedPrefsProvider.get(), current.url())
            app.launchApp()
            app.click("English")
            app.followStarts()
            app.view("Sign up")
            val db = component.databaseProvider.get().openHelper.readableDatabase
            // A stored version list shows the check has run; the looper is then idled a second so
            // any dialog has time to appear before none is asserted.
            app.waitUntil("the versions stored") { db.query("SELECT COUNT(*) FROM AppVersion").use { it.moveToFirst(); it.getInt(0) > 0 } }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            current.stop()
        }
    }

    @Test
    fun logOutRefreshesTheListsAndQueuesTheWorkOnTheSplash() {
        logInCoach()
        // The signed-in main screen checks the version too.
        app.waitUntil("the update dialog") { "Update available" in dialogTexts() }
        // The dialog's buttons are found by text through the view tree; No thanks dismisses it so
        // the drawer can be used.
        app.click(allViews(ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text == "No thanks" })
        val db = component.databaseProvider.get().openHelper.writableDatabase
        // Emptying the organisations means the count check later proves the lists were fetched
        // again after log out.
        db.execSQL("DELETE FROM organization")
        val work = WorkManager.getInstance(app.context)
        // Cancelling and then pruning clears the finished work records, so the tag checks below
        // see only work queued from here on.
        work.cancelAllWork().result.get()
        work.pruneWork().result.get()

        // performIdentifierAction runs the drawer item's action without opening the drawer.
        app.current.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_log_out, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val splash = app.awaitStart()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        app.start(splash)
        // The splash starts the next screen once, when the lists are in.
        val next = app.awaitStart(5000)!!
        assertEquals(OnboardingLanguageActivity::class.java.name, next.component?.className)
        // No second start arrives within a second, so the splash moved on only once.
        assertNull(app.awaitStart(1000))
        // The splash moves on at its first result; the lists it asked for arrive meanwhile.
        app.waitUntil("the lists marked English") { component.preferencesStoreProvider.get().syncedVersion() == "en" }
        db.query("SELECT COUNT(*) FROM organization").use { it.moveToFirst(); assertTrue(it.getInt(0) > 1) }
        assertTrue(work.getWorkInfosByTag("refresh-data").get().isNotEmpty())
        // The FCM token goes only for a signed-in user: what the splash queued while the log out was still
        // clearing the stored user is cancelled with the user's other work.
        assertTrue(work.getWorkInfosByTag("send-fcm-token").get().all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun aLanguageChangeRefreshesTheListsInItAndReturnsToTheMainScreen() {
        logInCoach()
        app.waitUntil("the update dialog") { "Update available" in dialogTexts() }
        app.click(allViews(ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text == "No thanks" })
        val work = WorkManager.getInstance(app.context)
        work.cancelAllWork().result.get()
        work.pruneWork().result.get()

        app.current.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.settingFragment, 0)
        // The label's parent is clicked, so the click lands on the row that holds the label.
        app.click(app.view(app.context.getString(R.string.label_setting_language)).parent as View)
        var row = app.view("မြန်မာ")
        // Climbs from the text to the list's item view, the direct child of the RecyclerView, and
        // clicks that whole row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        app.click(row)
        val splash = app.awaitStart()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        app.start(splash)
        // Still signed in, so the splash routes back to the main screen rather than to the first
        // run.
        assertTrue(app.followStarts(5000) is MainActivity)
        // The key is the string resource filled with "organisations"; its value names the language
        // those lists were fetched in.
        val marker = app.context.getString(R.string.setting_key_cached_request_data_language, "organisations")
        app.waitUntil("the lists marked Myanmar") { component.sharedPrefsProvider.get().getString(marker, null) == "my" }
        // The tag is passed as the assertion message, so a failure names which work was missing.
        for (tag in listOf("refresh-data", "send-fcm-token")) assertTrue(tag, work.getWorkInfosByTag(tag).get().isNotEmpty())
    }

    /** English is chosen, then the seeded coach logs in through the login screens and reaches the main screen. */
    private fun logInCoach() {
        app.launchApp()
        app.click("English")
        app.followStarts()
        app.logInThroughScreens()
    }

    /**
     * Only a showing dialog counts; with none, or one dismissed, the list is empty, so the "in"
     * checks stay false until a dialog is up.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { d -> allViews(d.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() } } ?: emptyList()

    /**
     * Depth-first with each parent before its children, so first{} returns the earliest match in
     * layout order.
     */
    private fun allViews(root: View): List<View> =
        if (root is android.view.ViewGroup) listOf(root) + (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else listOf(root)

    /**
     * The version code read from the package info, narrowed to Int to compare with the seed's
     * codes.
     */
    private fun installedVersion(): Int =
        androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(app.context.packageManager.getPackageInfo(app.context.packageName, 0)).toInt()

    /** The default seed with only the app versions up to [code]. */
    private fun seedWithVersionsUpTo(code: Int): Path {
        // The path is relative to the working directory the tests run in.
        val seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/io/re21/coach/stub/seed.json"))).asJsonObject
        val versions = seed.getAsJsonArray("app_versions")
        // Drops entries newer than the installed one: with an installed code of 10, entries with
        // codes 11 and up go and 10 stays as the newest.
        versions.removeAll { it.asJsonObject["code"].asInt > code }
        // The trimmed seed goes to a temporary file, leaving the shared seed unchanged for other
        // tests.
        return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) }
    }
}
