package io.re21.coach.main

import android.os.Looper
import android.content.Intent
import io.re21.coach.ui.LauncherActivity
import org.robolectric.Robolectric
import com.hbb20.CountryCodePicker
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.login.LoginFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper's clock run on, so the screens' delays (drawer taps, the welcome screen) pass. */
fun AppDriver.advance(ms: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    idle()
}

/**
 * The seeded coach (959420000001, PIN 1234) logged in the way a user does on a fresh install: the first-run
 * language and welcome screens, the app started again from the launcher (a guest's main screen), the drawer's
 * "Log in", the phone number and the PIN; returns the main screen the welcome screen then opens.
 */
fun AppDriver.logInAsCoach(): MainActivity {
    launchApp()
    click("English")
    followStarts()
    click("Sign up")
    followStarts()
    // The launcher again: it opens the main screen once onboarding is done, and is stopped as the main screen
    // comes up, as on a device (the driver keeps a finished activity until the next one is up).
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
    var main: Intent? = null
    waitUntil("the launcher's choice") { main = shadowOf(launcher.get()).nextStartedActivity; main != null }
    launcher.pause().stop().destroy()
    start(main!!)
    (current as MainActivity).binding.drawerLayout.openDrawer(android.view.Gravity.START, false)
    click("Log in")
    advance(300)
    followStarts()
    view<CountryCodePicker>(R.id.country_code_picker).setCountryForPhoneCode(95)
    (visibleFragments().last() as LoginFragment).binding.phoneInput.setText("9420000001")
    click("Continue")
    type(R.id.login_pin_text_input_layout, "1234")
    click("Log in")
    view("Welcome back, Daw Thida!")
    advance(1600)
    return followStarts() as MainActivity
}

/** Picks the entry [text] of the dropdown [id] as a tap on its list does (waiting for the list to be filled). */
fun AppDriver.pick(id: Int, text: String) {
    val dropdown = view<io.re21.coach.ui.widgets.Re21DropdownInputLayout<*>>(id)
    var index = -1
    waitUntil("\"$text\" in the list") {
        index = dropdown.getItems().indexOfFirst { it.getText(context.resources) == text }
        index >= 0
    }
    val edit = dropdown.editText as android.widget.AutoCompleteTextView
    edit.onItemClickListener.onItemClick(null, edit, index, index.toLong())
    idle()
}
