package io.re21.coach.main

import android.view.Gravity
import android.view.View
import io.re21.coach.AppDriver
import io.re21.coach.ui.MainActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper

/** Runs the work queued under [tag] as WorkManager does once its network constraint is met, and waits for it. */
fun AppDriver.runWork(tag: String) {
    val work = { WorkManager.getInstance(context).getWorkInfosByTag(tag).get() }
    waitUntil("work $tag queued") { work().isNotEmpty() }
    val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
    work().forEach { driver.setAllConstraintsMet(it.id) }
    waitUntil("work $tag done") { work().all { it.state == WorkInfo.State.SUCCEEDED } }
    idle()
}

/** The seeded coach's phone as the stand-in keeps it. */
const val COACH_PHONE = "959420000001"

/** Logs the seeded coach in through the login screens and returns the main screen the welcome screen opens. */
fun AppDriver.logInCoach(): MainActivity {
    launchApp()
    click("English")
    followStarts()
    return logInThroughScreens() as MainActivity
}

/** Opens the main screen's drawer and taps its item [text] (the item row, as a finger does). */
fun AppDriver.clickDrawerItem(text: String) {
    (current as MainActivity).binding.drawerLayout.openDrawer(Gravity.START, false)
    var row: View = view(text)
    while (!row.isClickable) row = row.parent as View
    click(row)
    pass(300)
}

/** The shown text field whose hint is [hint], waiting for it. */
fun AppDriver.field(hint: String): com.google.android.material.textfield.TextInputLayout {
    var found: com.google.android.material.textfield.TextInputLayout? = null
    fun walk(v: View): Unit = when {
        !v.isShown -> Unit
        v is com.google.android.material.textfield.TextInputLayout && v.hint?.toString() == hint -> found = v
        v is android.view.ViewGroup -> (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        else -> Unit
    }
    waitUntil("the field $hint") { found = null; walk(current.window.decorView); found != null }
    return found!!
}
