// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// header above a conversation (back button, channel avatar, title, and a subtitle that shows who is
// typing or the connection state).
package io.getstream.chat.android.ui.message.list.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.avatar.AvatarView
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.dp

public class MessageListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public fun interface OnClickListener {
        public fun onClick()
    }

    private val backButton = Button(context).apply { text = "Back" }
    private val avatarView = AvatarView(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private var onlineSubtitle = ""
    /** Null while connected, otherwise what the subtitle says about the connection. */
    private var connectionLabel: String? = null
    private var typingUsers: List<User> = emptyList()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(titleView)
        texts.addView(subtitleView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(avatarView, LayoutParams(context.dp(40), context.dp(40)))
    }

    public fun setTitle(title: String) {
        titleView.text = title
    }

    public fun setAvatar(channel: Channel) {
        avatarView.setChannelData(channel)
    }

    public fun setBackButtonClickListener(listener: OnClickListener) {
        backButton.setOnClickListener { listener.onClick() }
    }

    public fun setTitleClickListener(listener: OnClickListener) {
        titleView.setOnClickListener { listener.onClick() }
    }

    public fun setAvatarClickListener(listener: OnClickListener) {
        avatarView.setOnClickListener { listener.onClick() }
    }

    /** The subtitle shown while connected, for example the member count. */
    public fun setOnlineStateSubtitle(subtitle: String) {
        onlineSubtitle = subtitle
        showSubtitle()
    }

    public fun showOnlineStateSubtitle() {
        connectionLabel = null
        showSubtitle()
    }

    /**
     * This stub hard-codes the English labels here and for Offline, while the SDK's header takes
     * them from string resources.
     */
    public fun showSearchingForNetworkLabel() {
        connectionLabel = "Searching for network"
        showSubtitle()
    }

    public fun showOfflineStateLabel() {
        connectionLabel = "Offline"
        showSubtitle()
    }

    public fun showTypingStateLabel(typingUsers: List<User>) {
        this.typingUsers = typingUsers
        showSubtitle()
    }

    private fun showSubtitle() {
        subtitleView.text = if (typingUsers.isNotEmpty()) {
            typingUsers.joinToString(", ") { it.displayName() } + " typing…"
        } else {
            connectionLabel ?: onlineSubtitle
        }
    }
}
