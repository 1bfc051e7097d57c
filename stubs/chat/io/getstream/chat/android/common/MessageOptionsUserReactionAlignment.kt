// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: where a user's
// reactions sit in the message options; [value] is the style attribute's int.
package io.getstream.chat.android.common

public enum class MessageOptionsUserReactionAlignment(public val value: Int) {
    BY_USER(0),
}
