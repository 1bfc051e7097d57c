// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// colours of a quoted (replied-to) message.
package io.getstream.chat.android.ui.message.list

public data class MessageReplyStyle(
    val messageBackgroundColorMine: Int,
    val messageBackgroundColorTheirs: Int,
)
