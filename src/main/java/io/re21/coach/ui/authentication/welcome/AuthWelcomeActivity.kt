package io.re21.coach.ui.authentication.welcome

import android.os.Bundle
import app.hilt.auth.AuthWelcomeHiltActivity

/** Hosts [AuthWelcomeFragment]; the splash opens it for a signed-out user who finished onboarding. */
class AuthWelcomeActivity : AuthWelcomeHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AuthWelcomeFragment())
                .commit()
        }
    }
}
