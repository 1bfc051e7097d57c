/*
 * After autoHideDelayMs, launches the authentication screen at its login start destination through
 * activityLauncher, with no launch options, on the activity's lifecycle scope.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.AuthenticationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MainActivity.loginPrompt() {
    lifecycleScope.launch {
        delay(autoHideDelayMs)
        activityLauncher.launch(
            AuthenticationActivity.createIntent(this@loginPrompt, AuthenticationActivity.StartDestination.LOGIN),
            null
        )
    }
}
