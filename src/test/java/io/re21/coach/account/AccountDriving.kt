package io.re21.coach.account

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.di.AppComponent
import app.prefs.PreferencesStore
import com.google.android.material.textfield.TextInputLayout
import io.re21.coach.AppDriver
import io.re21.coach.Re21App
import io.re21.coach.ui.MainActivity

/** Helpers of the account, settings and support tests on top of the shared driver. */

/** Logs the seeded coach in through the login screens on a fresh install; returns the main screen. */
fun AppDriver.logInCoach(): MainActivity {
    launchApp()
    return logInThroughScreens() as MainActivity
}

/** The edit text of the input layout that shows the hint [hint], waiting for it. */
fun AppDriver.field(hint: String): EditText {
    var found: EditText? = null
    waitUntil("field \"$hint\"") {
        found = inputLayouts().firstOrNull { it.isShown && it.hint?.toString() == hint }?.editText
        found != null
    }
    return found!!
}

/** The error the input layout with the hint [hint] shows, or null. */
fun AppDriver.errorOf(hint: String): String? =
    inputLayouts().first { it.isShown && it.hint?.toString() == hint }.error?.toString()

/** Picks row [position] of the drop-down with the hint [hint] with a finger; returns the row's item. */
fun AppDriver.pickRow(hint: String, position: Int): Any = pickRow(field(hint) as AutoCompleteTextView, position = position)

/** The app's stored settings and user, as the root component holds them. */
val AppDriver.store: PreferencesStore
    get() = (Re21App.instance.generatedComponent() as AppComponent).preferencesStoreProvider.get()

private fun AppDriver.inputLayouts(): List<TextInputLayout> = viewsUnder(current.window.decorView).filterIsInstance<TextInputLayout>()

fun viewsUnder(view: View): List<View> =
    if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { viewsUnder(view.getChildAt(it)) } else listOf(view)

/** The views of the dialog [dialog]'s window. */
fun dialogViews(dialog: android.app.Dialog): List<View> = viewsUnder(dialog.window!!.decorView)

/** Taps the text [text] among [views] as a finger does: the nearest view that takes clicks gets it. */
fun AppDriver.tapAmong(views: List<View>, text: String) {
    var target: View? = views.first { it is android.widget.TextView && it.text.toString() == text }
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    click(target!!)
}

