/*
 * A Material text input layout that sets a badge drawable as its start icon when it is
 * constructed.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import io.re21.coach.R

class Re21NrcInputLayout(context: Context, attrs: AttributeSet?) :
    Re21TextInputLayout(context, attrs) {
    init {
        setStartIconDrawable(R.drawable.ic_badge_black_24dp)
    }
}
