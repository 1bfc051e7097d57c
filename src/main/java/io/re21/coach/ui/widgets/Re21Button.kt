/*
 * A Material button under the app's own name; it adds no behavior and is built from XML
 * attributes.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class Re21Button(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs)
