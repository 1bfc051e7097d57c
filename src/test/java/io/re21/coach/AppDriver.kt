package io.re21.coach

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.textfield.TextInputLayout
import app.api.NetworkModule
import app.prefs.PreferencesModule
import data.prefs.AppPreferences
import com.hbb20.CountryCodePicker
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import io.re21.coach.stub.StubServer
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.AuthenticationActivity
import io.re21.coach.ui.authentication.login.LoginFragment
import io.re21.coach.ui.authentication.login.welcome.LoginWelcomeFragment
import locale.LocaleManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * Drives the app under Robolectric the way a user does: the stand-in server on this machine with the app's server
 * setting pointed at it, activities started as the app starts them, views found by their text or id, clicks and
 * typing, and waits that let the main looper and the app's background work run.
 */
class AppDriver : AutoCloseable {
    init { freshInstall() }

    val context: Context = ApplicationProvider.getApplicationContext()
    val server: StubServer = StubServer().start()
    private val controllers = ArrayList<ActivityController<Activity>>()

    init {
        NetworkModule.setBaseUrl(context, PreferencesModule.provideSharedPreferences(context), server.url())
    }

    /** The activity on top: the last one brought up. */
    val current: Activity get() = controllers.last().get()

    /** Launches the app as Android's launcher does and follows the activities it starts until one settles. */
    fun launchApp(): Activity {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        start(launch)
        return followStarts()
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val component = intent.component ?: intent.resolveActivity(context.packageManager)
        val type = Class.forName(component.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent.setComponent(component)).setup()
        idle()
        return current
    }

    fun start(type: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        start(Intent(context, type).apply(extras))

    /** Brings up each activity the current one starts, in turn, until none starts another within the wait. */
    fun followStarts(waitMs: Long = 1500): Activity {
        while (true) {
            val next = awaitStart(waitMs) ?: return current
            val previous = controllers.last()
            start(next)
            if (previous.get().isFinishing) previous.pause().stop().destroy()
        }
    }

    /** The next activity the current one starts, or null when it starts none within the wait. */
    fun awaitStart(waitMs: Long = 1500): Intent? {
        val shadow = shadowOf(current)
        val end = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < end) {
            idle()
            shadow.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [ms] of the main looper's clock pass (the app's own delays: the login welcome's pause, the drawer's). */
    fun pass(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle()
    }

    /** Taps the view showing [text], through its nearest parent that listens for clicks (a list row, a menu item). */
    fun tap(text: String) {
        var target: View? = view(text)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        click(target ?: view(text))
    }

    /** The visible fragment of type [T], waiting for it. */
    inline fun <reified T : Fragment> screen(): T {
        var found: T? = null
        waitUntil("the screen ${T::class.java.simpleName}") { found = visibleFragments().filterIsInstance<T>().lastOrNull(); found != null }
        return found!!
    }

    /**
     * Picks the drawer item [itemId] of the main screen, as a tap on it does, and lets the drawer's pause pass.
     * The drawer opens on the main screen's top-level destinations only.
     */
    fun fromDrawer(itemId: Int) {
        val main = current as MainActivity
        check(main.binding.drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED)
        main.binding.drawerLayout.openDrawer(GravityCompat.START)
        idle()
        main.binding.navView.menu.performIdentifierAction(itemId, 0)
        pass(500)
    }

    /**
     * Logs a coach in (the seeded one unless told) through the log-in screens, opened by [open] (unless told, as the
     * app's log-in prompt opens them: AuthenticationActivity for LOGIN): phone, PIN, the login welcome, then the
     * screen it opens, which is returned (the main screen).
     */
    fun logInThroughScreens(phone: String = "9420000001", pin: String = "1234",
            open: () -> Unit = { start(AuthenticationActivity.createIntent(context, AuthenticationActivity.StartDestination.LOGIN)) }): Activity {
        open()
        view<CountryCodePicker>(R.id.country_code_picker).setCountryForPhoneCode(95)
        waitUntil("the log-in screen") { visibleFragments().any { it is LoginFragment } }
        (visibleFragments().last { it is LoginFragment } as LoginFragment).binding.phoneInput.setText(phone)
        click(context.getString(R.string.button_continue))
        type(R.id.login_pin_text_input_layout, pin)
        click(context.getString(R.string.button_login))
        waitUntil("the login welcome") { visibleFragments().any { it is LoginWelcomeFragment } }
        pass(2000)
        return followStarts()
    }

    /**
     * Brings up the crop screen [caller] started for a result (uCrop's UCropActivity), waits until it shows the
     * picked image, taps its done action and hands its result back to [caller], as the system does. Returns the
     * file the crop screen wrote.
     */
    fun cropThroughTheCropScreen(caller: Activity): File {
        val request = shadowOf(caller).nextStartedActivityForResult
        val crop = start(request.intent) as UCropActivity
        val image = (crop.findViewById(com.yalantis.ucrop.R.id.ucrop) as UCropView).cropImageView
        waitUntil("the picked image on the crop screen") { image.drawable != null && image.drawable.intrinsicWidth > 0 }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitUntil("the crop done") { crop.isFinishing }
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        val result = shadowOf(crop).resultIntent
        check(shadowOf(crop).resultCode == Activity.RESULT_OK) { "the crop failed: " + UCrop.getError(result) }
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result)
        idle()
        return File(UCrop.getOutput(result)!!.path!!)
    }

    /**
     * Picks a row of the drop-down [field] as a finger does, once its list holds the row: a touch on the field opens
     * its list, then a tap on the row that shows [text] (with no text, the row at [position]). Returns the row's item,
     * taken before the tap (a list may be loaded again afterwards).
     */
    fun pickRow(field: AutoCompleteTextView, text: String? = null, position: Int = 0): Any {
        fun rowText(row: Int) = (field.adapter.getView(row, null, field.parent as ViewGroup) as TextView).text.toString()
        var row = -1
        waitUntil("${text ?: "row $position"} in the list of ${context.resources.getResourceEntryName(field.id)}") {
            val count = field.adapter?.count ?: 0
            row = if (text == null) position.takeIf { it < count } ?: -1 else (0 until count).firstOrNull { rowText(it) == text } ?: -1
            row >= 0
        }
        val item = field.adapter.getItem(row)
        touch(field)
        check(field.isPopupShowing) { "a tap on ${context.resources.getResourceEntryName(field.id)} opened no list" }
        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow).listView!!
        if (row !in list.firstVisiblePosition..list.lastVisiblePosition) list.setSelection(row)
        pass(20) // the opened list is laid out
        touch(list.getChildAt(row - list.firstVisiblePosition))
        // The list takes a tap as a click once the row has shown as pressed.
        pass(ViewConfiguration.getPressedStateDuration().toLong())
        return item
    }

    /** Picks the row showing [text] of the drop-down inside the input layout [layout]. */
    fun pickRow(layout: Int, text: String) = pickRow(view<TextInputLayout>(layout).editText as AutoCompleteTextView, text)

    /** Touches [view] as a finger does, brought on screen first: a press and a release at its middle, through its window. */
    fun touch(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** Waits until the drawer's header of [main] shows [name] (the signed-in user's header). */
    fun awaitHeaderName(main: MainActivity, name: String) {
        val header = main.binding.navView.getHeaderView(0)
        waitUntil("$name in the drawer's header") {
            ArrayList<View>().also { header.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.any { textOf(it) == name }
        }
    }

    /** Lets the main looper and background work run until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts()}")
    }

    /** The shown view whose text is [text], waiting for it to appear. */
    fun view(text: String): View {
        var found: View? = null
        waitUntil("\"$text\" on screen") { found = shown(current.window.decorView).firstOrNull { textOf(it) == text }; found != null }
        return found!!
    }

    fun <T : View> view(id: Int): T {
        var found: T? = null
        waitUntil("view ${context.resources.getResourceEntryName(id)}") {
            found = current.findViewById<T>(id)?.takeIf { it.isShown }
            found != null
        }
        return found!!
    }

    fun click(text: String) = click(view(text))

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Types into the edit text [id] (or the one inside the input layout [id]). */
    fun type(id: Int, text: String) {
        val view = view<View>(id)
        val edit = view as? EditText ?: shown(view).filterIsInstance<EditText>().first()
        edit.setText(text)
        idle()
    }

    fun isShown(text: String): Boolean = shown(current.window.decorView).any { textOf(it) == text }

    /** The texts of the shown views, as a user reads them. */
    fun texts(): List<String> =
        if (controllers.isEmpty()) emptyList() else shown(current.window.decorView).mapNotNull { textOf(it) }

    fun visibleFragments(): List<Fragment> =
        (current as? FragmentActivity)?.let { visible(it.supportFragmentManager.fragments) } ?: emptyList()

    private fun visible(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }

    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun textOf(view: View): String? = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }

    override fun close() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    companion object {
        private val processLocale: Locale = Locale.getDefault()

        /**
         * Forgets what this test process still holds from an earlier test's application, so that the next one
         * starts as a fresh install: the language set-up made once (LocaleManager) and the default locale it set,
         * the DataStores that the app's delegates make once, WorkManager's instance with its queued work, and the
         * file provider's folders (the camera's photo file), which name the earlier application's data folder.
         * Runs before the application is created (the test classes create it lazily).
         */
        fun freshInstall() {
            LocaleManager.instance = null
            Locale.setDefault(processLocale)
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            for (name in listOf("preferenceStore", "userPreferencesStore", "tokenPreferencesStore", "userRegistrationPreferencesStore")) {
                val delegate = AppPreferences::class.java.getField(name).get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
    }
}
