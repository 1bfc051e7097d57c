/*
 * A Material checkbox under the app's own name; it adds no behavior and is built from XML
 * attributes.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

class Re21CheckBox(context: Context, attrs: AttributeSet?) : MaterialCheckBox(context, attrs)
