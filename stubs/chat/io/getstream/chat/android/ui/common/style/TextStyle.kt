// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// text appearance the chat views' styles hold (size in pixels, colour, typeface style); unset values
// leave the text view as it is.
package io.getstream.chat.android.ui.common.style

import android.util.TypedValue
import android.widget.TextView

public data class TextStyle(
    val style: Int = UNSET,
    val size: Int = UNSET,
    val color: Int = UNSET,
) {
    public fun apply(textView: TextView) {
        if (size != UNSET) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        if (color != UNSET) textView.setTextColor(color)
        if (style != UNSET) textView.setTypeface(textView.typeface, style)
    }

    private companion object {
        const val UNSET = -1
    }
}
