/*
 * Drives the coach app's sign-in screens end to end under Robolectric and checks each outcome
 * twice: in the app's stored preferences and on the server the driver talks to. Each test gets its
 * own AppDriver, which tearDown closes, so no signed-in state carries from one test to the next.
 * The seeded coach's phone, 959420000001, is typed into the phone field without its leading 95,
 * and the server is then queried by the full number. The two forgotten-PIN tests share
 * askForACode, which walks from log in to the code screen and returns the code the server
 * recorded, leaving the new-PIN fields on screen.
 */
package io.re21.coach.auth

import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.features.search.presentation.SearchFilterFragment
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment
import io.re21.coach.ui.authentication.login.pin.LoginPinFragment
import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity
import io.re21.coach.ui.setting.SettingFragment
import io.re21.coach.ui.splash.SplashActivity
import io.re21.coach.vo.AuthState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Test
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import android.view.View
import kotlinx.coroutines.flow.first
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment

/** Issue 9: log in, log out, forgotten PIN and change PIN, through the app's screens to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SignInJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so this driver is never shared
     * between tests.
     */
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.close()
    }

    /**
     * The full number the server's records are keyed by; the screens take it without the 95
     * prefix, as the typed "9420000001" shows.
     */
    private val phone = "959420000001"

    @Test
    fun aGuestLogsInFromTheMainScreensHeaderWithPhoneAndPinAndStaysLoggedIn() {
        // The first run's welcome: Sign up marks the onboarding done; the coach backs out of it.
        app.launchApp()
        app.click("English")
        app.followStarts()
        app.click("Sign up")
        app.followStarts()
        (app.current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Lets the back press and whatever it triggers finish before the app is launched a second
        // time.
        app.idle()

        // Launched again: the guest main screen, which stays a guest's (nothing is signed out).
        val guest = app.launchApp() as MainActivity
        // Gives the main screen a second to settle before the stored state and the drawer menu are
        // read.
        app.pass(1000)
        assertEquals(AuthState.LOGGED_OUT, app.preferences.getAuthState())
        // first() takes the flow's current value; runBlocking is needed because the test thread is
        // not a coroutine.
        assertTrue(runBlocking { app.preferences.observeOnboardingCompleted().first() })
        assertFalse(guest.binding.navView.menu.findItem(R.id.nav_log_out).isVisible)

        // The lambda only opens the log-in screen from the guest header; logInThroughScreens does
        // the rest and returns the activity it reaches, cast here to MainActivity.
        val main = app.logInThroughScreens {
            app.click(guest.guestHeaderView!!.findViewById<View>(R.id.login_button))
            app.pass(500)
            app.followStarts()
        } as MainActivity
        // After log in, the search filter is the screen the coach lands on.
        assertTrue(app.visibleFragments().any { it is SearchFilterFragment })
        assertEquals(AuthState.LOGGED_IN, app.preferences.getAuthState())
        assertEquals("Daw Thida", runBlocking { app.preferences.getUser() }!!.name)
        assertTrue(app.preferences.getPersonalAccessToken().isNotEmpty())
        app.awaitHeaderName(main, "Daw Thida")
        // The drawer offers log out to a signed-in user.
        assertTrue(main.binding.navView.menu.findItem(R.id.nav_log_out).isVisible)

        // A relaunch opens the main screen logged in.
        val again = app.launchApp() as MainActivity
        app.awaitHeaderName(again, "Daw Thida")
        assertEquals(AuthState.LOGGED_IN, app.preferences.getAuthState())
    }

    @Test
    fun emptyUnknownAndClientPhonesAndEmptyOrWrongPinAreRefused() {
        app.openLogIn()
        app.click(app.context.getString(R.string.button_continue))
        // Continue with an empty phone field puts the required error under the phone field;
        // waitUntil retries the check, so the error may appear after the click returns.
        app.waitUntil("the phone error") { app.errorOf(app.context.getString(R.string.hint_phone)) == app.context.getString(R.string.error_phone_required) }

        app.typeInto(app.context.getString(R.string.hint_phone), "9420009999")
        app.click(app.context.getString(R.string.button_continue))
        // An unregistered number is refused with the server's own message shown as text.
        app.view("This phone number is not registered.")

        // A client's number is no coach's: a dialog says so and the screen stays.
        app.typeInto(app.context.getString(R.string.hint_phone), "9420000002")
        app.click(app.context.getString(R.string.button_continue))
        app.waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The app adds the country prefix before asking the server: typed 9420000002 comes back in
        // the dialog as 959420000002.
        assertEquals(app.context.getString(R.string.dialog_message_account_already_existed_with_this_number, "959420000002"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // The coach's own number is the one that moves on to the PIN screen.
        app.typeInto(app.context.getString(R.string.hint_phone), "9420000001")
        app.click(app.context.getString(R.string.button_continue))
        app.waitUntil("the PIN screen") { app.visibleFragments().any { it is LoginPinFragment } }
        // Log in with an empty PIN is stopped by the required error before any request.
        app.click(app.context.getString(R.string.button_login))
        app.waitUntil("the PIN error") { app.errorOf(app.context.getString(R.string.hint_pin)) == app.context.getString(R.string.error_pin_required) }

        app.typeInto(app.context.getString(R.string.hint_pin), "9999")
        app.click(app.context.getString(R.string.button_login))
        app.view("The PIN is incorrect.")
        assertTrue(app.visibleFragments().any { it is LoginPinFragment })
        assertFalse(app.preferences.getAuthState().isLoggedIn)
    }

    @Test
    fun logOutFromTheDrawerEndsTheSession() {
        app.logIn()
        // Read before logging out, because log out clears the stored token and this value is
        // needed for the server check below.
        val token = app.preferences.getPersonalAccessToken()

        app.fromDrawer(R.id.nav_log_out)
        assertEquals(app.context.getString(R.string.toast_text_successfully_log_out), ShadowToast.getTextOfLatestToast())
        // awaitStart yields the Intent of the next start; app.start launches it so the splash's
        // routing can be followed.
        val splash = app.awaitStart()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        app.start(splash)
        // Logging out also forgets this device's onboarding, so the splash routes to the first-run screens.
        assertTrue(app.followStarts(5000) is OnboardingLanguageActivity)

        assertNull(runBlocking { app.preferences.getUser() })
        assertEquals("", app.preferences.getPersonalAccessToken())
        assertEquals(AuthState.LOGGED_OUT, app.preferences.getAuthState())
        // The old token is tried against the server and must be refused, so the session ends on
        // the server, not only in the app.
        assertFalse(app.tokenWorks(token))
        // The signed-in user's work (the FCM token sent at log in) is cancelled.
        val fcmWork = WorkManager.getInstance(app.context).getWorkInfosByTag("send-fcm-token").get()
        // isNotEmpty is needed too, since all() on an empty list is true and would pass even if no
        // FCM work had ever been queued.
        assertTrue(fcmWork.isNotEmpty() && fcmWork.all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun forgottenPinIsReplacedThroughAOneTimeCode() {
        app.typeInto(app.context.getString(R.string.hint_otp), askForACode())
        app.typeInto(app.context.getString(R.string.hint_new_pin), "5678")
        app.typeInto(app.context.getString(R.string.hint_confirm_pin), "5678")
        app.click(app.context.getString(R.string.button_save))
        // The right code with two matching 4-digit PINs leads to the welcome, which greets the
        // coach by name.
        app.waitUntil("the welcome") { app.visibleFragments().any { it is ForgetPasswordWelcomeFragment } }
        app.view(app.context.getString(R.string.label_login_welcome, "Daw Thida"))

        // From the welcome, back to log in: the old PIN is refused, the new one lets the coach in.
        app.click(app.context.getString(R.string.button_login))
        app.followStarts()
        app.click(app.context.getString(R.string.button_continue))
        // 1234 is the PIN the seeded coach has before any change, as the change-PIN tests confirm;
        // it must now be refused.
        app.typeInto(app.context.getString(R.string.hint_pin), "1234")
        app.click(app.context.getString(R.string.button_login))
        app.view("The PIN is incorrect.")
        assertFalse(app.preferences.getAuthState().isLoggedIn)
        app.typeInto(app.context.getString(R.string.hint_pin), "5678")
        app.click(app.context.getString(R.string.button_login))
        app.waitUntil("logged in") { app.preferences.getAuthState().isLoggedIn }
        // The server holds the new PIN too, not only the app.
        assertTrue(app.server.pinMatches(phone, "5678"))
    }

    @Test
    fun forgottenPinRefusesAWrongCodeAndNewPinsThatDifferOrAreShort() {
        val code = askForACode()

        // Picks a code that surely differs from the real one: if the sent code is 0000 the test
        // types 1111, otherwise 0000.
        app.typeInto(app.context.getString(R.string.hint_otp), if (code == "0000") "1111" else "0000")
        app.waitUntil("the code refused") { app.errorOf(app.context.getString(R.string.hint_otp)) == "The code is incorrect." }
        // The right code is typed again so the new-PIN checks below run on their own.
        app.typeInto(app.context.getString(R.string.hint_otp), code)

        val newPin = app.context.getString(R.string.hint_new_pin)
        app.typeInto(newPin, "5678")
        app.typeInto(app.context.getString(R.string.hint_confirm_pin), "5679")
        app.click(app.context.getString(R.string.button_save))
        // A mismatch is reported under the new-PIN field, not under the confirm field.
        assertEquals(app.context.getString(R.string.error_passwords_do_not_match), app.errorOf(newPin))
        app.typeInto(newPin, "567")
        app.typeInto(app.context.getString(R.string.hint_confirm_pin), "567")
        app.click(app.context.getString(R.string.button_save))
        // 567 matches its confirmation but has 3 digits, so the length rule alone refuses it and
        // the screen stays on the new-PIN form.
        assertEquals(app.context.getString(R.string.error_passwords_must_be_4_digit), app.errorOf(newPin))
        assertTrue(app.visibleFragments().any { it is ForgetPasswordPinFragment })
        // The refused PIN never reached the server.
        assertFalse(app.server.pinMatches(phone, "567"))
    }

    @Test
    fun changePinChecksTheNewPinsBeforeAskingTheServer() {
        app.logIn()
        app.fromDrawer(R.id.settingFragment)
        app.tap(app.context.getString(R.string.label_setting_change_pin))

        val newPin = app.context.getString(R.string.hint_new_pin)
        app.typeInto(app.context.getString(R.string.hint_current_pin), "1234")
        app.typeInto(newPin, "4321")
        app.typeInto(app.context.getString(R.string.hint_confirm_pin), "4322")
        app.click(app.context.getString(R.string.button_save))
        assertEquals(app.context.getString(R.string.error_passwords_do_not_match), app.errorOf(newPin))
        app.typeInto(newPin, "432")
        app.typeInto(app.context.getString(R.string.hint_confirm_pin), "432")
        app.click(app.context.getString(R.string.button_save))
        assertEquals(app.context.getString(R.string.error_passwords_must_be_4_digit), app.errorOf(newPin))
        // The server still holds 1234, so both refusals happened in the app before any change-PIN
        // request was sent.
        assertTrue(app.server.pinMatches(phone, "1234"))
    }

    @Test
    fun changePinInSettingsRefusesAWrongCurrentPin() {
        app.logIn()
        app.fromDrawer(R.id.settingFragment)
        app.tap(app.context.getString(R.string.label_setting_change_pin))

        app.typeInto(app.context.getString(R.string.hint_current_pin), "9999")
        app.typeInto(app.context.getString(R.string.hint_new_pin), "4321")
        app.typeInto(app.context.getString(R.string.hint_confirm_pin), "4321")
        app.click(app.context.getString(R.string.button_save))
        // The new PINs pass the local checks, so the request goes out and the server's refusal
        // shows under the current-PIN field.
        app.waitUntil("the current PIN refused") { app.errorOf(app.context.getString(R.string.hint_current_pin)) == "The current PIN is incorrect." }
        assertTrue(app.server.pinMatches(phone, "1234"))

        // Only the current PIN is retyped; the new and confirm fields still hold 4321 from before.
        app.typeInto(app.context.getString(R.string.hint_current_pin), "1234")
        app.click(app.context.getString(R.string.button_save))
        app.waitUntil("back on the settings") { app.visibleFragments().any { it is SettingFragment } }
        assertEquals(app.context.getString(R.string.message_pin_changed), ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.pinMatches(phone, "4321"))
        // Changing the PIN keeps the coach signed in on the main activity.
        assertTrue(app.current is MainActivity)
    }

    /** From the log-in PIN screen to the forgotten-PIN code screen; the one-time code the stand-in sent. */
    private fun askForACode(): String {
        app.openLogIn()
        app.typeInto(app.context.getString(R.string.hint_phone), "9420000001")
        app.click(app.context.getString(R.string.button_continue))
        app.click(app.context.getString(R.string.button_forgot_pin))
        // The forgotten-PIN screen asks for the phone again, separately from the log-in screen.
        app.typeInto(app.context.getString(R.string.hint_phone), "9420000001")
        app.click(app.context.getString(R.string.button_continue))
        // The code is sent after the click returns; lastCode stays null until the server has
        // recorded one for the full number.
        app.waitUntil("the one-time code") { app.server.lastCode(phone) != null }
        return app.server.lastCode(phone)
    }
}
