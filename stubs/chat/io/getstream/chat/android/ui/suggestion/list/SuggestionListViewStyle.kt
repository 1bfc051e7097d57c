// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: how
// the composer's command and mention suggestions look.
package io.getstream.chat.android.ui.suggestion.list

import android.graphics.drawable.Drawable
import io.getstream.chat.android.ui.common.style.TextStyle

public class SuggestionListViewStyle(
    @JvmField public val commandNameTextStyle: TextStyle,
    @JvmField public val commandDescriptionTextStyle: TextStyle,
    @JvmField public val commandIcon: Drawable?,
    @JvmField public val mentionUsernameTextStyle: TextStyle,
    @JvmField public val mentionNameTextStyle: TextStyle,
    @JvmField public val mentionIcon: Drawable?,
)
