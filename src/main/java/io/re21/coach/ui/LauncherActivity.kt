/*
 * Routes the launch to MainActivity or the onboarding language screen, depending on the view
 * model's launch state, and then finishes itself so that it does not remain on the back stack.
 */
package io.re21.coach.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.main.AuthDestination
import app.main.LauncherActivityBase
import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity
import kotlinx.coroutines.launch

class LauncherActivity : LauncherActivityBase() {
    private val launchViewModel: LaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // the activity stops and starts again from the flow on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launchViewModel.launchState.collect {
                    when (it) {
                        is AuthDestination.LoginDestination -> startActivity(
                            Intent(
                                this@LauncherActivity,
                                MainActivity::class.java
                            )
                        )

                        is AuthDestination.SignupDestination ->
                            startActivity(
                                Intent(
                                    this@LauncherActivity,
                                    OnboardingLanguageActivity::class.java
                                )
                            )
                    }
                    // Runs after either branch, so the first destination collected both starts the
                    // next screen and closes this one.
                    finish()
                }
            }
        }
        // Zero resources disable the transition animation. This runs during onCreate, before the
        // state reaches STARTED, so it precedes any startActivity call above.
        overridePendingTransition(0, 0)

    }
}
