package io.re21.coach.main

import io.re21.coach.AppDriver
import org.junit.Test
import kotlinx.coroutines.flow.first
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Test
    fun explore() {
        AppDriver().use { d ->
 val app = d
            app.logInAsCoach()
            app.advance(500)
            app.click(io.re21.coach.R.id.search_by_keyword_check_box)
            app.click(io.re21.coach.R.id.search_by_location_check_box)
            app.pick(io.re21.coach.R.id.state_dropdown_input_layout, "Mandalay Region")
            app.pick(io.re21.coach.R.id.township_dropdown_input_layout, "Maha Aungmye")
            app.click(io.re21.coach.R.id.search_by_dfl_level_check_box)
            app.pick(io.re21.coach.R.id.min_dfl_dropdown_input_layout, "Basic")
            app.pick(io.re21.coach.R.id.max_dfl_dropdown_input_layout, "Advanced")
            dump(app)
            app.click(io.re21.coach.R.id.search_button)
            app.advance(500)
            Thread.sleep(1000); app.advance(500)
            dump(app)
        }
    }
    fun dump(app: AppDriver) {
        println("ACT " + app.current.javaClass.name)
        app.visibleFragments().forEach { println("FRAG ${it.javaClass.name}") }
        app.texts().forEach { println("  TXT $it") }
        app.current.window.decorView.let { walk(it, 0) }
    }
    fun walk(v: android.view.View, d: Int) {
        if (!v.isShown) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        println("  ".repeat(d) + v.javaClass.simpleName + " " + (id ?: ""))
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), d + 1)
    }
}
