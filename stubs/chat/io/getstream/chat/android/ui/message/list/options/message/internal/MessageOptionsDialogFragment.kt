// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// dialog a long press on a message opens: reactions to pick, who reacted, and reply, thread reply,
// edit, delete and flag. Each pick goes to the handler the message list gave it, then the dialog closes.
package io.getstream.chat.android.ui.message.list.options.message.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.common.currentUserOrNull
import io.getstream.chat.android.ui.common.textRow
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView

public class MessageOptionsDialogFragment : DialogFragment() {

    public fun interface ReactionClickHandler {
        public fun onReactionClick(message: Message, reactionType: String)
    }

    public class MessageOptionsHandlers(
        public val threadReplyHandler: MessageListView.ThreadStartHandler,
        public val replyHandler: (Message) -> Unit,
        public val editHandler: MessageListView.MessageEditHandler,
        public val deleteHandler: MessageListView.MessageDeleteHandler,
        public val flagHandler: MessageListView.MessageFlagHandler,
    )

    public var reactionClickHandler: ReactionClickHandler? = null
    public var handlers: MessageOptionsHandlers? = null

    private var message: Message? = null
    private var isMine = false
    private var isThreadMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val message = message
        val handlers = handlers
        // Rebuilt by the system without its message and handlers: nothing to offer.
        if (message == null || handlers == null) {
            dismissAllowingStateLoss()
            return root
        }
        val reactions = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // This stub offers a fixed list of reaction types, while the SDK's dialog takes them from
        // its configurable supported-reactions setting.
        SUPPORTED_REACTIONS.forEach { type ->
            val own = message.ownReactions.any { it.type == type }
            reactions.addView(context.textRow(if (own) "[$type]" else type, onClick = { pick { reactionClickHandler?.onReactionClick(message, type) } }))
        }
        root.addView(reactions)
        root.addView(UserReactionsView(context).apply { setMessage(message, currentUserOrNull()) })
        // Unlike the SDK's dialog, this stub offers no option to copy the message text.
        root.addView(context.textRow("Reply", onClick = { pick { handlers.replyHandler(message) } }))
        if (!isThreadMode) root.addView(context.textRow("Thread reply", onClick = { pick { handlers.threadReplyHandler.onStartThread(message) } }))
        if (isMine) {
            root.addView(context.textRow("Edit message", onClick = { pick { handlers.editHandler.onMessageEdit(message) } }))
            root.addView(context.textRow("Delete message", onClick = { pick { handlers.deleteHandler.onMessageDelete(message) } }))
        } else {
            root.addView(context.textRow("Flag message", onClick = { pick { handlers.flagHandler.onMessageFlag(message) } }))
        }
        return root
    }

    private fun pick(action: () -> Unit) {
        action()
        dismiss()
    }

    public companion object {
        public const val TAG: String = "messageOptions"

        /** The reaction types offered, in order. */
        public val SUPPORTED_REACTIONS: List<String> = listOf("like", "love", "haha", "wow", "sad")

        @JvmStatic
        public fun newInstance(message: Message, isMine: Boolean, isThreadMode: Boolean): MessageOptionsDialogFragment =
            MessageOptionsDialogFragment().apply {
                this.message = message
                this.isMine = isMine
                this.isThreadMode = isThreadMode
            }
    }
}
