/*
 * A Robolectric test checks that launching a fresh install goes from LauncherActivity to
 * OnboardingLanguageActivity. AppDriver.freshInstall clears process-wide state before the lazily
 * loaded application is created. The test then builds each activity itself, polls the launcher for
 * the intent it starts, and checks that the language screen's content frame holds a
 * NotificationInboxFragment that is shown.
 */
package io.re21.coach

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.onboarding3.NotificationInboxFragment
import io.re21.coach.ui.LauncherActivity
import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A fresh install opens on the first-run language screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AppStartTest {
    /**
     * This runs in the constructor, before the test first asks for the application, which
     * LazyLoad.ON creates only on demand.
     */
    init { AppDriver.freshInstall() }

    @Test
    fun launcherOpensTheLanguageScreenOnAFreshInstall() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull(launch)
        // The launch intent has to name LauncherActivity, so the test starts at the same point a
        // real launch does.
        assertEquals(LauncherActivity::class.java.name, launch!!.component!!.className)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val next = awaitNextActivity(launcher)
        assertEquals(OnboardingLanguageActivity::class.java.name, next.component!!.className)
        // The launcher must finish itself once it has handed over to the language screen.
        assertTrue(launcher.isFinishing)

        val languageScreen = Robolectric.buildActivity(OnboardingLanguageActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = languageScreen.supportFragmentManager.findFragmentById(R.id.contentFrame)
        assertTrue(fragment is NotificationInboxFragment)
        assertTrue(fragment!!.requireView().isShown)
    }

    /** The launcher decides once the stored settings are read (off the main thread). */
    private fun awaitNextActivity(activity: AppCompatActivity): Intent {
        // The loop tries up to 200 times with 10 ms sleeps, about two seconds plus idle time.
        // peekNextStartedActivity leaves the intent in the queue.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the launcher started no activity")
    }
}
