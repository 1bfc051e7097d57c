// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// quote of the message a message replies to.
package io.getstream.chat.android.ui.message.list.adapter.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.dp
import io.getstream.chat.android.ui.common.previewText
import io.getstream.chat.android.ui.message.list.MessageReplyStyle

public class MessageReplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val textView = TextView(context).apply { setPadding(context.dp(8), context.dp(4), context.dp(8), context.dp(4)) }

    init {
        addView(textView)
    }

    public fun setMessage(message: Message, isMine: Boolean, style: MessageReplyStyle?) {
        textView.text = "↪ ${message.user.displayName()}: ${message.previewText()}"
        style?.let { setBackgroundColor(if (isMine) it.messageBackgroundColorMine else it.messageBackgroundColorTheirs) }
    }
}
