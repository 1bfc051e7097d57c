package io.re21.coach.auth

import io.re21.coach.AppDriver
import io.re21.coach.R
import app.prefs.PreferencesModule
import io.re21.coach.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    fun AppDriver.show(n: String) = println("EXPLORE $n ${current.javaClass.simpleName} ${visibleFragments().map { it.javaClass.simpleName }} ${texts()}")
    @Test
    fun explore() {
        AppDriver().use { app ->
            val main = app.logIn()
            main.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
            app.idle()
            app.click(main.binding.navView.getHeaderView(0).findViewById<android.view.View>(R.id.edit_button))
            app.pass(300)
            app.show("account")
            app.click("Edit profile")
            app.pass(300)
            app.show("edit")
            app.typeInto("Name", "Daw Thida Aung")
            println("EXPLORE st " + app.pick("State or region", 1))
            app.pass(300)
            println("EXPLORE tw " + app.pick("Township", 0))
            println("EXPLORE org " + app.pick("Organisation", 1))
            println("EXPLORE job " + app.pick("Job title", 2))
            app.show("edit2")
            app.click("Save")
            app.pass(500)
            app.waitUntil("back on account") { app.visibleFragments().any { it is io.re21.coach.ui.user.account.AccountFragment } }
            app.show("after")
            println("EXPLORE server ${app.server.coach("959420000001")}")
        }
    }
}
