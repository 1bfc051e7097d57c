package b5

import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtils {
    /**
     * Converts density-independent pixels to pixels of this device's screen.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Converts density-independent pixels to pixels without rounding.
     */
    @JvmStatic
    fun dpToPxPrecise(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
