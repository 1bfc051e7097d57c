/*
 * Shows the splash screen and starts the splash flow. Every time it is created, it registers a
 * default-importance notification channel on Android O and later. Only on a fresh start does it
 * add a SupportActivity fragment to the container, copying the force-refresh and delay flags from
 * the launching intent into that fragment's arguments, and queue sending the FCM token through
 * WorkScheduler. The companion start method builds a matching intent that also clears the existing
 * task.
 */
package io.re21.coach.ui.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.sync.WorkScheduler
import io.re21.coach.R
import javax.inject.Inject
import splash.BaseActivity
import splash.SupportActivity

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var tasks: WorkScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // Create notification channel.
        val notificationChannelId = getString(R.string.notification_channel_id_other)
        val notificationChannelName = getString(R.string.notification_channel_name_other)
        val notificationChannelDescription = getString(R.string.notification_channel_description_other)
        val context = applicationContext
        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // just updates it, so repeating this on every onCreate is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = notificationChannelDescription
            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy. Returning here also skips queueing another FCM token
        // send.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        // These keys must match the ones written in start. A missing extra reads as false.
        val forceRefresh = intent.getBooleanExtra("extras.FORCE_REFRESH", false)
        val addDelay = intent.getBooleanExtra("extras.ADD_DELAY", false)
        val fragment = SupportActivity()
        fragment.arguments = Bundle().apply {
            putBoolean("args.FORCE_REFRESH", forceRefresh)
            putBoolean("args.ADD_DELAY", addDelay)
        }
        transaction.add(R.id.fragment_container, fragment)
        transaction.commit()

        tasks.enqueueSendFcmToken()
    }

    companion object {

        fun start(context: Context, forceRefresh: Boolean, addDelay: Boolean = false) {
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("extras.FORCE_REFRESH", forceRefresh)
                putExtra("extras.ADD_DELAY", addDelay)
                // CLEAR_TASK together with NEW_TASK finishes every activity in the task before
                // this one opens, and NEW_TASK also allows a non-activity context to launch it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
