package app.cyletia.jobs

import androidx.fragment.app.Fragment
import fragments.FragmentUtils

/** The NRC picker's name for fragments.FragmentUtils.hideKeyboard. */
fun dismissKeyboard(fragment: Fragment) = FragmentUtils.hideKeyboard(fragment)
