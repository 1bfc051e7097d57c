/*
 * A Material button whose text is drawn underlined; init ORs the underline flag into the existing
 * paint flags and keeps the other flags.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class Re21LinkButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
