/*
 * A Material autocomplete text field under the app's own name, with no added behavior; it has only
 * the XML-inflation constructor.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class Re21AutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    MaterialAutoCompleteTextView(context, attrs)
