package io.re21.coach

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.api.NetworkModule
import app.prefs.PreferencesModule
import io.re21.coach.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of starting the app (README, "Start"): the stand-in server on this machine, the app's
 * server setting pointed at it, the app launched the way Android's launcher does (the manifest's MAIN/LAUNCHER
 * activity, resolved by the package manager), each activity it starts brought up in turn, then what is on
 * screen printed and the window saved as target/start-screen.png. Run on its own:
 * mvn -o -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StubServer().start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            NetworkModule.setBaseUrl(context, PreferencesModule.provideSharedPreferences(context), server.url())
            println("stand-in server: ${server.url()}")

            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
            var intent: Intent? = launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            var current: ActivityController<Activity>? = null
            while (intent != null) {
                val started = start(context, intent)
                current?.let { if (it.get().isFinishing) it.pause().stop().destroy() }
                current = started
                println("started: ${started.get().javaClass.name}")
                intent = awaitNextStart(started.get())
            }
            show(current!!.get())
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(context: Context, intent: Intent): ActivityController<Activity> {
        val component = intent.component ?: intent.resolveActivity(context.packageManager)
        val type = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent.setComponent(component)).setup()
    }

    /** Lets the main looper run (and the app's background work finish) until the activity starts another or settles. */
    private fun awaitNextStart(activity: Activity): Intent? {
        val shadow = shadowOf(activity)
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            shadow.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun show(activity: Activity) {
        println("resumed activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) {
            visibleFragments(activity.supportFragmentManager.fragments).forEach { println("visible fragment: ${it.javaClass.name}") }
        }
        val root = activity.window.decorView
        println("texts on screen:")
        texts(root).forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${root.width}x${root.height})")
    }

    private fun visibleFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible }.flatMap { listOf(it) + visibleFragments(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(
            view.text?.toString()?.takeIf { it.isNotBlank() }?.let { text -> "${view.javaClass.simpleName}${idOf(view)}: $text" }
        )
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idOf(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
