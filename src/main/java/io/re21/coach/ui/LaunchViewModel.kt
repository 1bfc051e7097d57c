/*
 * Maps the stored refresh-required flag to an auth destination: true leads to login, and any other
 * value leads to signup.
 */
package io.re21.coach.ui

import androidx.lifecycle.ViewModel
import app.main.AuthDestination
import app.prefs.PreferencesStore
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    private val preferences: PreferencesStore
) :
    ViewModel() {

    val launchState = preferences.observeRefreshRequired().map { shouldShowOnboarding->
        if (shouldShowOnboarding == true) {
            AuthDestination.LoginDestination
        } else {
            AuthDestination.SignupDestination
        }
    }

}
