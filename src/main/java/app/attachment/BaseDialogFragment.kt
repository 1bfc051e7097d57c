package app.attachment

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialog fragments (the NRC picker's Hilt base extends it).
 */
abstract class BaseDialogFragment : AppCompatDialogFragment()
