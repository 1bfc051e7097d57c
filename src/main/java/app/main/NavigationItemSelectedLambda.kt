/*
 * Handles drawer menu selections on MainActivity after autoHideDelayMs. Invite and support close
 * the drawer and navigate, while log out drops the coach push topics, logs out and restarts at the
 * splash screen in a fresh task. Other item ids do nothing.
 */
package app.main

import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import io.re21.coach.R
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.splash.SplashActivity
import kotlinx.coroutines.delay

val onNavigationItemSelected: suspend MainActivity.(item: MenuItem) -> Unit = e@{
    delay(autoHideDelayMs)
    when (it.itemId) {
        R.id.nav_invite_friends -> {
            closeDrawer()
            findNavController().navigate(R.id.inviteFriendFragment)
        }

        R.id.nav_log_out -> {
            closeDrawer()
            // Unsubscribes from the topics that AuthStateCollector subscribes to, keyed by the
            // same user id. With no info, nothing is unsubscribed.
            viewModel.userManager.info?.let {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("invitation-coach-${it.id}")
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("coach-verification-status-${it.id}")
            }

            viewModel.authRepository.logout()

            Toast.makeText(
                this,
                R.string.toast_text_successfully_log_out,
                Toast.LENGTH_LONG
            ).show()

            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("extras.FORCE_REFRESH", true)
            intent.putExtra("extras.ADD_DELAY", false)
            // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to this activity,
            // and finish() ends it too.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        R.id.nav_support -> {
            closeDrawer()
            findNavController().navigate(R.id.nav_support)
        }
    }
}
