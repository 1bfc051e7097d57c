package delegates

import androidx.fragment.app.Fragment
import io.re21.coach.util.AutoClearedValue

/** A property of this fragment that is cleared with its view; see [AutoClearedValue]. */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
