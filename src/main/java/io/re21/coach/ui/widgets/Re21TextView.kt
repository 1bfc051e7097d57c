/*
 * A Material text view under the app's own name, left open so it can be subclassed.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

open class Re21TextView(context: Context, attrs: AttributeSet?) :
    MaterialTextView(context, attrs)
