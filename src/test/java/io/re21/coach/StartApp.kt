package io.re21.coach

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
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
@LazyApplication(LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        AppDriver().use { app ->
            println("stand-in server: ${app.server.url()}")
            show(app, app.launchApp())
        }
    }

    private fun show(app: AppDriver, activity: Activity) {
        println("resumed activity: ${activity.javaClass.name}")
        app.visibleFragments().forEach { println("visible fragment: ${it.javaClass.name}") }
        println("texts on screen:")
        app.texts().forEach { println("  $it") }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${root.width}x${root.height})")
    }
}
