// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: a
// message's reactions as "type count" chips; on the user's own messages the user's reactions come
// first, on others' messages last.
package io.getstream.chat.android.ui.message.list.reactions.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.common.dp

public class ViewReactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    public var isMyMessage: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
    }

    public fun setMessage(message: Message, isMyMessage: Boolean) {
        this.isMyMessage = isMyMessage
        removeAllViews()
        val own = message.ownReactions.map { it.type }.toSet()
        message.reactionCounts.entries
            .sortedBy { (type, _) -> if (isMyMessage) type !in own else type in own }
            .forEach { (type, count) ->
                addView(
                    TextView(context).apply {
                        text = if (type in own) "[$type $count]" else "$type $count"
                        setPadding(context.dp(4), 0, context.dp(4), 0)
                    },
                )
            }
    }
}
