package io.re21.coach.auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.di.AppComponent
import app.prefs.PreferencesStore
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.Re21App
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.AuthenticationActivity
import com.hbb20.CountryCodePicker
import okhttp3.OkHttpClient
import okhttp3.Request

/** Helpers of the account and sign-in tests on top of the shared driver. */

/** Types into the field whose input layout shows the hint [hint]. */
fun AppDriver.typeInto(hint: String, text: String) {
    var field: EditText? = null
    waitUntil("field \"$hint\"") {
        field = all(current.window.decorView).filterIsInstance<TextInputLayout>()
            .firstOrNull { it.isShown && it.hint?.toString() == hint }?.editText
        field != null
    }
    field!!.setText(text)
    idle()
}

/** The error the input layout with the hint [hint] shows, or null. */
fun AppDriver.errorOf(hint: String): String? =
    all(current.window.decorView).filterIsInstance<TextInputLayout>()
        .firstOrNull { it.isShown && it.hint?.toString() == hint }?.error?.toString()

private fun all(view: View): List<View> =
    if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

/** Opens the log-in screens on a fresh install, as the app's log-in prompt does (AuthenticationActivity, LOGIN). */
fun AppDriver.openLogIn() {
    launchApp()
    start(AuthenticationActivity.createIntent(context, AuthenticationActivity.StartDestination.LOGIN))
    view<CountryCodePicker>(R.id.country_code_picker).setCountryForPhoneCode(95)
}

/**
 * Logs the seeded coach in through the app's screens: phone, PIN, the login welcome, on to the main screen.
 * Returns the main screen.
 */
fun AppDriver.logIn(phone: String = "9420000001", pin: String = "1234"): MainActivity {
    launchApp()
    return logInThroughScreens(phone, pin) as MainActivity
}

/** The app's stored settings, user and tokens, as the root component holds them. */
val AppDriver.preferences: PreferencesStore
    get() = (Re21App.instance.generatedComponent() as AppComponent).preferencesStoreProvider.get()

/** Whether the stand-in server still takes [token] (it asks for the seeded coach's own record with it). */
fun AppDriver.tokenWorks(token: String, userId: Long = 1): Boolean {
    val request = Request.Builder().url(server.url() + "users/$userId").header("Authorization", "Bearer $token").build()
    return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
}
