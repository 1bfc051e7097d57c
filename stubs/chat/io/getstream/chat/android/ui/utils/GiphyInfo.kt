// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: one
// giphy image of a giphy attachment (its url and size in pixels).
package io.getstream.chat.android.ui.utils

public data class GiphyInfo(val url: String, val width: Int, val height: Int)
