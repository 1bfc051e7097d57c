// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// message list as a scrolling column of rows (date rows, messages with their replies, reactions and
// attachments, typing row). A long press opens the message options, a tap on a message the moderation
// bounced opens the moderated-message dialog; what the user picks goes to the handlers the app and
// the view model binding set.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.dao.ModerationAction
import chat.ui.moderation.ModeratedMessageDialog
import com.qualerex.sdk.chat.adapter.MessageListItem
import com.qualerex.sdk.chat.view.messages.MessageListItemWrapper
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus
import io.getstream.chat.android.ui.common.currentUserOrNull
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.fragmentActivity
import io.getstream.chat.android.ui.common.previewText
import io.getstream.chat.android.ui.common.textRow
import io.getstream.chat.android.ui.common.timeText
import io.getstream.chat.android.ui.common.visibleIf
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.gallery.AttachmentGalleryItem
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView
import java.text.DateFormat

public class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    public fun interface MessageListItemPredicate {
        public fun predicate(item: MessageListItem): Boolean
    }

    public fun interface MessageEditHandler {
        public fun onMessageEdit(message: Message)
    }

    public fun interface MessageDeleteHandler {
        public fun onMessageDelete(message: Message)
    }

    public fun interface MessageFlagHandler {
        public fun onMessageFlag(message: Message)
    }

    public fun interface MessageReactionHandler {
        public fun onMessageReaction(message: Message, reactionType: String)
    }

    public fun interface MessageReplyHandler {
        public fun onMessageReply(cid: String, message: Message)
    }

    public fun interface MessageRetryHandler {
        public fun onMessageRetry(message: Message)
    }

    public fun interface ModeratedMessageOptionHandler {
        public fun onModeratedMessageOptionSelected(message: Message, moderatedMessageOption: ModerationAction)
    }

    public fun interface ThreadStartHandler {
        public fun onStartThread(message: Message)
    }

    public fun interface EndRegionReachedHandler {
        public fun onEndRegionReached()
    }

    public fun interface LastMessageReadHandler {
        public fun onLastMessageRead()
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val scrollView = ScrollView(context).apply { addView(rows) }
    private val loadingView = ProgressBar(context)
    private val emptyView = TextView(context).apply { text = "No messages yet" }

    private var channel: Channel? = null
    private var items: MessageListItemWrapper = MessageListItemWrapper()
    private val rowByMessageId = HashMap<String, View>()

    private var predicate = MessageListItemPredicate { true }
    private var editHandler = MessageEditHandler { throw IllegalStateException("onMessageEditHandler must be set.") }
    private var deleteHandler = MessageDeleteHandler { throw IllegalStateException("onMessageDeleteHandler must be set.") }
    private var flagHandler = MessageFlagHandler { throw IllegalStateException("onMessageFlagHandler must be set.") }
    private var reactionHandler = MessageReactionHandler { _, _ -> throw IllegalStateException("onMessageReactionHandler must be set.") }
    private var replyHandler = MessageReplyHandler { _, _ -> throw IllegalStateException("onReplyMessageHandler must be set") }
    private var threadStartHandler = ThreadStartHandler { throw IllegalStateException("onStartThreadHandler must be set.") }
    private var retryHandler = MessageRetryHandler { throw IllegalStateException("onMessageRetryHandler must be set.") }
    private var moderatedMessageHandler = ModeratedMessageOptionHandler { message, option ->
        when (option) {
            ModerationAction.Delete -> deleteHandler.onMessageDelete(message)
            ModerationAction.Edit -> editHandler.onMessageEdit(message)
            ModerationAction.Send -> retryHandler.onMessageRetry(message)
        }
    }
    private var endRegionReachedHandler = EndRegionReachedHandler { }
    private var lastMessageReadHandler = LastMessageReadHandler { }

    init {
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        emptyView.visibility = View.GONE
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!scrollView.canScrollVertically(-1)) endRegionReachedHandler.onEndRegionReached()
            if (!scrollView.canScrollVertically(1)) lastMessageReadHandler.onLastMessageRead()
        }
    }

    /** The channel whose messages this list shows. */
    public fun init(channel: Channel) {
        this.channel = channel
    }

    public fun showLoadingView() {
        loadingView.visibility = View.VISIBLE
    }

    public fun hideLoadingView() {
        loadingView.visibility = View.GONE
    }

    public fun displayNewMessages(listItem: MessageListItemWrapper) {
        val wasAtBottom = !scrollView.canScrollVertically(1)
        items = listItem
        render()
        if (wasAtBottom) {
            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
            lastMessageReadHandler.onLastMessageRead()
        }
    }

    public fun scrollToMessage(message: Message) {
        rowByMessageId[message.id]?.let { row -> scrollView.post { scrollView.smoothScrollTo(0, row.top) } }
    }

    public fun setMessageListItemPredicate(predicate: MessageListItemPredicate) {
        this.predicate = predicate
        render()
    }

    public fun setMessageEditHandler(handler: MessageEditHandler) {
        editHandler = handler
    }

    public fun setMessageDeleteHandler(handler: MessageDeleteHandler) {
        deleteHandler = handler
    }

    public fun setMessageFlagHandler(handler: MessageFlagHandler) {
        flagHandler = handler
    }

    public fun setMessageReactionHandler(handler: MessageReactionHandler) {
        reactionHandler = handler
    }

    public fun setMessageReplyHandler(handler: MessageReplyHandler) {
        replyHandler = handler
    }

    public fun setMessageRetryHandler(handler: MessageRetryHandler) {
        retryHandler = handler
    }

    public fun setModeratedMessageHandler(handler: ModeratedMessageOptionHandler) {
        moderatedMessageHandler = handler
    }

    public fun setThreadStartHandler(handler: ThreadStartHandler) {
        threadStartHandler = handler
    }

    public fun setEndRegionReachedHandler(handler: EndRegionReachedHandler) {
        endRegionReachedHandler = handler
    }

    public fun setLastMessageReadHandler(handler: LastMessageReadHandler) {
        lastMessageReadHandler = handler
    }

    /**
     * Each update here empties the column and builds a view for every item that passes the
     * predicate, so all rows exist at once. The SDK's list is a RecyclerView fed through an
     * adapter.
     */
    private fun render() {
        rows.removeAllViews()
        rowByMessageId.clear()
        val shown = items.items.filter { predicate.predicate(it) }
        shown.forEach { item ->
            when (item) {
                is MessageListItem.DateSeparatorItem ->
                    rows.addView(context.textRow(DateFormat.getDateInstance().format(item.date)).apply { gravity = Gravity.CENTER })
                is MessageListItem.ThreadSeparatorItem ->
                    rows.addView(context.textRow("${item.messageCount} replies").apply { gravity = Gravity.CENTER })
                is MessageListItem.TypingItem ->
                    rows.addView(context.textRow(item.users.joinToString(", ") { it.displayName() } + " typing…"))
                is MessageListItem.MessageItem -> rows.addView(messageRow(item).also { rowByMessageId[item.message.id] = it })
                // Loading and footer items draw nothing in this stub. The SDK's list shows a
                // progress row for the loading item while older messages are fetched.
                MessageListItem.LoadingItem, MessageListItem.FooterItem -> Unit
            }
        }
        emptyView.visibleIf(shown.none { it is MessageListItem.MessageItem })
    }

    private fun messageRow(item: MessageListItem.MessageItem): View {
        val message = item.message
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = if (item.isMine) Gravity.END else Gravity.START
        }
        message.replyTo?.let { replied ->
            row.addView(MessageReplyView(context).apply { setMessage(replied, item.isMine, null) })
        }
        val edited = if (message.deletedAt == null && message.updatedAt != null && message.updatedAt != message.createdAt) " (edited)" else ""
        val read = if (item.isMine && item.isMessageRead) " ✓✓" else ""
        if (item.isMine && message.type == "error" && message.syncStatus == SyncStatus.FAILED_PERMANENTLY) {
            val text = "${message.user.displayName()}: ${message.previewText()}\nBlocked by moderation"
            row.addView(context.textRow(text, onClick = { showModerationOptions(message) }))
            return row
        }
        val text = "${message.user.displayName()}: ${message.previewText()}$edited\n${message.timeText()}$read"
        row.addView(context.textRow(text, onLongClick = { showOptions(item) }))
        if (message.deletedAt == null) {
            // Only image and giphy attachments get a row here, shown as a text label that opens
            // the gallery. The SDK's list draws image previews and also shows file and link
            // attachments, which produce nothing in this stub.
            message.attachments.filter { it.type == "image" || it.type == "giphy" }.forEach { attachment ->
                row.addView(context.textRow("[${attachment.title ?: attachment.name ?: attachment.type}]", onClick = { openGallery(message) }))
            }
            if (message.reactionCounts.isNotEmpty()) {
                row.addView(ViewReactionsView(context).apply { setMessage(message, item.isMine) })
            }
            if (message.replyCount > 0 && !item.isThreadMode) {
                row.addView(context.textRow("${message.replyCount} replies", onClick = { threadStartHandler.onStartThread(message) }))
            }
        }
        return row
    }

    private fun showOptions(item: MessageListItem.MessageItem) {
        val activity = context.fragmentActivity() ?: return
        if (item.message.deletedAt != null) return
        MessageOptionsDialogFragment.newInstance(item.message, item.isMine, item.isThreadMode).apply {
            reactionClickHandler = MessageOptionsDialogFragment.ReactionClickHandler { message, type -> reactionHandler.onMessageReaction(message, type) }
            handlers = MessageOptionsDialogFragment.MessageOptionsHandlers(
                threadReplyHandler = threadStartHandler,
                replyHandler = { message -> replyHandler.onMessageReply(message.cid.ifBlank { channel?.cid.orEmpty() }, message) },
                editHandler = editHandler,
                deleteHandler = deleteHandler,
                flagHandler = flagHandler,
            )
        }.show(activity.supportFragmentManager, MessageOptionsDialogFragment.TAG)
    }

    private fun showModerationOptions(message: Message) {
        val activity = context.fragmentActivity() ?: return
        ModeratedMessageDialog().apply {
            this.message = message
            listener = object : ModeratedMessageDialog.ModerationActionListener {
                override fun onAction(message: Message, action: ModerationAction) {
                    dismiss()
                    moderatedMessageHandler.onModeratedMessageOptionSelected(message, action)
                }
            }
        }.show(activity.supportFragmentManager, "ModeratedMessageDialog")
    }

    private fun openGallery(message: Message) {
        val currentUserId = currentUserOrNull()?.id
        val galleryItems = message.attachments.filter { it.type == "image" || it.type == "giphy" }.map {
            AttachmentGalleryItem(it, message.user, message.createdAt, message.id, message.cid, message.user.id == currentUserId)
        }
        AttachmentGalleryActivity.attachmentShowInChatOptionHandler = AttachmentGalleryActivity.AttachmentShowInChatOptionHandler { result ->
            rowByMessageId[result.messageId]?.let { row -> scrollView.post { scrollView.smoothScrollTo(0, row.top) } }
        }
        AttachmentGalleryActivity.attachmentReplyOptionHandler = AttachmentGalleryActivity.AttachmentReplyOptionHandler { result ->
            items.items.filterIsInstance<MessageListItem.MessageItem>().firstOrNull { it.message.id == result.messageId }
                ?.let { replyHandler.onMessageReply(result.cid, it.message) }
        }
        context.startActivity(AttachmentGalleryActivity.createIntent(context, galleryItems))
    }
}
