package io.re21.coach.main

import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.hbb20.CountryCodePicker
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.AuthenticationActivity
import io.re21.coach.ui.authentication.login.LoginFragment
import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.re21.coach.Re21App
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app with WorkManager's test set-up made before the app's start-up asks for WorkManager: the app's own
 * worker factory, work run on the caller's thread, and a test driver that stands for the network being there.
 */
class MainTestApp : Re21App() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this,
            Configuration.Builder().setWorkerFactory(workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
        super.onCreate()
    }
}

/** Runs the work queued under [tag] as WorkManager does once its network constraint is met, and waits for it. */
fun AppDriver.runWork(tag: String) {
    val work = { WorkManager.getInstance(context).getWorkInfosByTag(tag).get() }
    waitUntil("work $tag queued") { work().isNotEmpty() }
    val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
    work().forEach { driver.setAllConstraintsMet(it.id) }
    waitUntil("work $tag done") { work().all { it.state == WorkInfo.State.SUCCEEDED } }
    idle()
}

/** The seeded coach's phone as the stand-in keeps it. */
const val COACH_PHONE = "959420000001"

/** Lets the main looper's clock run on, so the screens' delays (drawer taps, the welcome screen) pass. */
fun AppDriver.advance(ms: Long) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    idle()
}

/** Logs the seeded coach in through the login screens and returns the main screen the welcome screen opens. */
fun AppDriver.logInCoach(): MainActivity {
    launchApp()
    click("English")
    followStarts()
    start(AuthenticationActivity.createIntent(context, AuthenticationActivity.StartDestination.LOGIN))
    view<CountryCodePicker>(R.id.country_code_picker).setCountryForPhoneCode(95)
    (visibleFragments().last() as LoginFragment).binding.phoneInput.setText("9420000001")
    click("Continue")
    type(R.id.login_pin_text_input_layout, "1234")
    click("Log in")
    waitUntil("the welcome") { texts().any { it.startsWith("Welcome back") } }
    advance(2000)
    return followStarts() as MainActivity
}

/** The visible fragment of type [T], waiting for it. */
inline fun <reified T : Fragment> AppDriver.screen(): T {
    var found: T? = null
    waitUntil("the screen ${T::class.java.simpleName}") { found = visibleFragments().filterIsInstance<T>().lastOrNull(); found != null }
    return found!!
}

/** Opens the main screen's drawer and taps its item [text] (the item row, as a finger does). */
fun AppDriver.clickDrawerItem(text: String) {
    (current as MainActivity).binding.drawerLayout.openDrawer(Gravity.START, false)
    var row: View = view(text)
    while (!row.isClickable) row = row.parent as View
    click(row)
    advance(300)
}

/** Picks the entry [text] of [dropdown] as a tap on its list does (waiting for the list to be filled). */
fun AppDriver.pick(dropdown: Re21DropdownInputLayout<*>, text: String) {
    var index = -1
    waitUntil("\"$text\" in the list") {
        index = dropdown.getItems().indexOfFirst { it.getText(context.resources) == text }
        index >= 0
    }
    val edit = dropdown.editText as AutoCompleteTextView
    edit.onItemClickListener.onItemClick(null, edit, index, index.toLong())
    idle()
}

fun AppDriver.pick(id: Int, text: String) = pick(view<Re21DropdownInputLayout<*>>(id), text)

/** The dropdown layout that holds the field [fieldId]. */
fun AppDriver.dropdownOf(fieldId: Int): Re21DropdownInputLayout<*> {
    var v: View = view(fieldId)
    while (v !is Re21DropdownInputLayout<*>) v = v.parent as View
    return v
}

/** The shown text field whose hint is [hint], waiting for it. */
fun AppDriver.field(hint: String): com.google.android.material.textfield.TextInputLayout {
    var found: com.google.android.material.textfield.TextInputLayout? = null
    fun walk(v: View): Unit = when {
        !v.isShown -> Unit
        v is com.google.android.material.textfield.TextInputLayout && v.hint?.toString() == hint -> found = v
        v is android.view.ViewGroup -> (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        else -> Unit
    }
    waitUntil("the field $hint") { found = null; walk(current.window.decorView); found != null }
    return found!!
}
