/*
 * Hosts an onboarding screen: it inflates its layout and, only on first creation, adds a
 * NotificationInboxFragment to the content frame.
 */
package io.re21.coach.ui.onboarding.language

import android.os.Bundle
import io.re21.coach.R
import app.onboarding3.HiltActivityBase
import app.onboarding3.NotificationInboxFragment

class OnboardingLanguageActivity : HiltActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_language_activity)
        // Skipped on recreation because the fragment manager restores the saved fragment, and a
        // second add would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.contentFrame,
                NotificationInboxFragment.newInstance()
            )
            .commit()
    }
}
