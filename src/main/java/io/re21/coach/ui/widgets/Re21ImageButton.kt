/*
 * An AppCompat image button under the app's own name; it adds no behavior to the XML-inflation
 * constructor.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class Re21ImageButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs)
