/*
 * Sets up a person-name text field with keyboard suggestions turned off, applied once when the
 * view is constructed.
 */
package io.re21.coach.ui.widgets.edittexts

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import input.LetterOnlyFilter
import io.re21.coach.ui.widgets.Re21TextInputEditText

/**
 * Text input for a person's name, without suggestions.
 */
class Re21UserNameInputEditText(context: Context, attrs: AttributeSet?) : Re21TextInputEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Assigning a new array replaces any filters set earlier, including a length limit from
        // XML attributes.
        filters = arrayOf(LetterOnlyFilter())
    }
}
