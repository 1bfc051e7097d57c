package keyboard

import androidx.fragment.app.Fragment

/** Hides the soft keyboard of this fragment's screen; see fragments.FragmentUtils. */
fun Fragment.hideKeyboard() = fragments.FragmentUtils.hideKeyboard(this)
