package io.re21.coach.ui.widgets.edittexts

import android.content.Context
import android.text.InputType
import android.text.method.MovementMethod
import android.util.AttributeSet
import input.FocusKeyboardListener
import io.re21.coach.ui.widgets.Re21TextInputEditText

/**
 * Text input that shows text, cannot be edited and does not pull-up default long-press menu.
 */
open class Re21UneditableTextInputEditText : Re21TextInputEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_NULL // prevent keyboard being raised
        isFocusable = true
        isLongClickable = false
        isClickable = true

        onFocusChangeListener = FocusKeyboardListener(this)
    }

    override fun getDefaultEditable(): Boolean = false

    override fun getDefaultMovementMethod(): MovementMethod? = null
}
