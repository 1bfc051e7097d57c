/*
 * A Material text input layout under the app's own name, left open so it can be subclassed.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

open class Re21TextInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs)
