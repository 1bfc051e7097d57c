// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: which giphy image a
// giphy attachment's extra data is read for; [value] is its key there.
package io.getstream.chat.android.ui.utils

public enum class GiphyInfoType(public val value: String) {
    ORIGINAL("original"),
    FIXED_HEIGHT("fixed_height"),
}
