package io.re21.coach.push

import android.content.Intent
import android.os.Bundle
import app.di.AppComponent
import io.re21.coach.AppDriver
import io.re21.coach.Re21App
import io.re21.coach.notification.Re21FirebaseMessagingService
import org.robolectric.Robolectric
import androidx.work.WorkInfo
import androidx.work.WorkManager

val AppDriver.component: AppComponent get() = (context as Re21App).generatedComponent() as AppComponent

/** Hands the messaging service a message the way the platform delivers it: the messaging event intent. */
fun AppDriver.deliverPush(data: Map<String, String>, notification: Map<String, String> = emptyMap()) {
    val extras = Bundle().apply {
        putString("from", "1234567890")
        putString("google.message_id", "0:${System.nanoTime()}")
        data.forEach { (k, v) -> putString(k, v) }
        notification.forEach { (k, v) -> putString("gcm.notification.$k", v) }
        if (notification.isNotEmpty()) putString("gcm.n.e", "1")
    }
    val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setClass(context, Re21FirebaseMessagingService::class.java).putExtras(extras)
    Robolectric.buildService(Re21FirebaseMessagingService::class.java, intent).create().get().handleIntent(intent)
    idle()
}

/** Hands the messaging service a new registration token the way the platform does. */
fun AppDriver.deliverToken(token: String) {
    val intent = Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(context, Re21FirebaseMessagingService::class.java).putExtra("token", token)
    Robolectric.buildService(Re21FirebaseMessagingService::class.java, intent).create().get().handleIntent(intent)
    idle()
}

/** The rows the app's Room database answers [sql] with, each as its columns' texts. */
fun AppDriver.rows(sql: String): List<List<String?>> =
    component.databaseProvider.get().openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

/** The works WorkManager holds under [tag]. */
fun AppDriver.work(tag: String): List<WorkInfo> = WorkManager.getInstance(context).getWorkInfosByTag(tag).get()

/**
 * The seeded coach logged in through the login screens, as MessagesTest does, on an app first started
 * through its first-run screens (language, welcome) when [launch]; lands on the main screen.
 */
fun AppDriver.logInCoach(launch: Boolean = true) {
    if (launch) {
        launchApp()
        click("English")
        followStarts()
        click("Sign up")
        followStarts()
    }
    logInThroughScreens()
}

/** Taps the row (menu item, list row) showing [text]: its nearest clickable view. */
fun AppDriver.tapRow(text: String) {
    var row: android.view.View = view(text)
    while (!row.isClickable) row = row.parent as android.view.View
    click(row)
}
