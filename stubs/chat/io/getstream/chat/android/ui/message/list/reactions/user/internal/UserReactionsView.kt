// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: who
// reacted to a message and how, one row each; a tap goes to the listener.
package io.getstream.chat.android.ui.message.list.reactions.user.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.textRow

public class UserReactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public fun interface UserReactionClickListener {
        public fun onUserReactionClick(user: User, reaction: Reaction)
    }

    private var listener: UserReactionClickListener? = null

    init {
        orientation = VERTICAL
    }

    public fun setMessage(message: Message, currentUser: User?) {
        removeAllViews()
        message.latestReactions.forEach { reaction ->
            val user = reaction.user ?: User(id = reaction.userId)
            val name = if (user.id == currentUser?.id) "You" else user.displayName()
            addView(context.textRow("$name: ${reaction.type}", onClick = { listener?.onUserReactionClick(user, reaction) }))
        }
    }

    public fun setOnUserReactionClickListener(listener: UserReactionClickListener?) {
        this.listener = listener
    }
}
