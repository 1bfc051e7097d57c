/*
 * After autoHideDelayMs, launches the authentication screen at its signup start destination
 * through activityLauncher. The delayed launch is cancelled if the activity's lifecycle scope ends
 * first.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.AuthenticationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MainActivity.signupPrompt() {
    lifecycleScope.launch {
        delay(autoHideDelayMs)
        activityLauncher.launch(
            AuthenticationActivity.createIntent(this@signupPrompt, AuthenticationActivity.StartDestination.SIGNUP),
            null
        )
    }
}
