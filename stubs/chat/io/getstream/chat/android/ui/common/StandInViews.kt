// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves:
// helpers the stand-in views share (not part of the SDK's API).
package io.getstream.chat.android.ui.common

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.TextView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.text.DateFormat

internal fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** A padded row of text that calls [onClick] and [onLongClick] when given. */
internal fun Context.textRow(text: CharSequence, onClick: (() -> Unit)? = null, onLongClick: (() -> Unit)? = null): TextView =
    TextView(this).apply {
        this.text = text
        setPadding(dp(16), dp(8), dp(16), dp(8))
        if (onClick != null) setOnClickListener { onClick() }
        if (onLongClick != null) setOnLongClickListener { onLongClick(); true }
    }

internal fun currentUserOrNull(): User? = if (ChatClient.isInitialized) ChatClient.instance().getCurrentUser() else null

internal fun User.displayName(): String = name.ifBlank { id }

/** The channel's name, or the names of its other members when it has none. */
internal fun Channel.displayName(currentUser: User? = currentUserOrNull()): String = name.ifBlank {
    members.map { it.user }.filter { it.id != currentUser?.id }.joinToString(", ") { it.displayName() }.ifBlank { id }
}

internal fun Message.previewText(): String = when {
    deletedAt != null -> "Message deleted"
    text.isNotBlank() -> text
    attachments.isNotEmpty() -> attachments.joinToString(", ") { it.title ?: it.name ?: it.type ?: "attachment" }
    else -> ""
}

internal fun Message.timeText(): String = (createdAt ?: createdLocallyAt)?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""

/** The activity behind a view's context, which a fragment's inflater may have wrapped. */
internal fun Context.fragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.fragmentActivity()
    else -> null
}

internal fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
