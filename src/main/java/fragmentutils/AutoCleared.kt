package fragmentutils

import androidx.fragment.app.Fragment
import io.re21.coach.util.AutoClearedValue
import delegates.autoCleared as delegateAutoCleared

/** Another name of delegates.autoCleared. */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = delegateAutoCleared()
