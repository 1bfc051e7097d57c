/*
 * A text field whose value property drives its text. Assigning value shows it (null as empty text)
 * and then notifies the one registered listener with the raw value, even when the value is
 * unchanged. Calling setText directly leaves value as it was.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText

open class Re21NrcInputEditText(context: Context, attrs: AttributeSet?) :
    Re21UneditableTextInputEditText(context, attrs) {

    private var onValueChangedListener: ValueChangedListener? = null

    fun setOnValueChangedListener(listener: ValueChangedListener) {
        this.onValueChangedListener = listener
    }

    var value: String? = null
        set(value) {
            field = value
            setText(value.orEmpty())
            onValueChangedListener?.onValueChanged(value)
        }

    interface ValueChangedListener {
        fun onValueChanged(value: String?)
    }
}
