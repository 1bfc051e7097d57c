/*
 * A Material text input edit text under the app's own name, left open so it can be subclassed.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

open class Re21TextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs)
