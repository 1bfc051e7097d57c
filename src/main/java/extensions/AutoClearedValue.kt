package extensions

import androidx.fragment.app.Fragment
import delegates.autoCleared
import io.re21.coach.util.AutoClearedValue

/** Another name of delegates.autoCleared. */
fun <T : Any> Fragment.autoClearedValue(): AutoClearedValue<T> = autoCleared()
