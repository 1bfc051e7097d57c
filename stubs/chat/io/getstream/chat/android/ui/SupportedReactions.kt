// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// icon of a reaction type, one drawable for when the user chose it and one for when not.
package io.getstream.chat.android.ui

import android.graphics.drawable.Drawable

public class SupportedReactions {
    public data class ReactionDrawable(private val inactiveDrawable: Drawable, private val activeDrawable: Drawable) {
        public fun getDrawable(isActive: Boolean): Drawable = if (isActive) activeDrawable else inactiveDrawable
    }
}
