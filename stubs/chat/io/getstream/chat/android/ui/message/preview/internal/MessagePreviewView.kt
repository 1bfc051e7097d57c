// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: one
// message as a search or mention result (avatar, sender, text, time).
package io.getstream.chat.android.ui.message.preview.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.ui.avatar.AvatarView
import io.getstream.chat.android.ui.common.dp

public class MessagePreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public class Binding(
        @JvmField public val avatarView: AvatarView,
        @JvmField public val senderNameLabel: TextView,
        @JvmField public val messageLabel: TextView,
        @JvmField public val messageTimeLabel: TextView,
    )

    @JvmField
    public val binding: Binding = Binding(AvatarView(context), TextView(context), TextView(context), TextView(context))

    init {
        orientation = HORIZONTAL
        setPadding(context.dp(16), context.dp(8), context.dp(16), context.dp(8))
        addView(binding.avatarView, LayoutParams(context.dp(40), context.dp(40)))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(binding.senderNameLabel)
        texts.addView(binding.messageLabel)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.messageTimeLabel)
    }
}
