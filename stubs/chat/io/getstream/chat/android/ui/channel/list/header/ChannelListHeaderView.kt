// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// channel list header (user avatar, online title, offline or connecting notice, action button).
package io.getstream.chat.android.ui.channel.list.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.avatar.AvatarView
import io.getstream.chat.android.ui.common.dp

public class ChannelListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public fun interface UserAvatarClickListener {
        public fun onUserAvatarClick()
    }

    public fun interface ActionButtonClickListener {
        public fun onClick()
    }

    /** The header's child views; the connection-state binding switches them. */
    public class Binding(
        @JvmField public val userAvatar: AvatarView,
        @JvmField public val onlineTextView: TextView,
        @JvmField public val offlineTitleContainer: LinearLayout,
        @JvmField public val offlineProgressBar: ProgressBar,
        @JvmField public val offlineTextView: TextView,
        @JvmField public val actionButton: Button,
    )

    /**
     * The SDK's header keeps its child views to itself and offers methods that show the online,
     * connecting or offline title. This stub exposes the views instead, and the view model binding
     * switches them directly.
     */
    @JvmField
    public val binding: Binding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val offlineContainer = LinearLayout(context).apply { orientation = HORIZONTAL; visibility = View.GONE }
        val progressBar = ProgressBar(context)
        val offlineText = TextView(context)
        offlineContainer.addView(progressBar, LayoutParams(context.dp(16), context.dp(16)))
        offlineContainer.addView(offlineText)
        binding = Binding(
            userAvatar = AvatarView(context),
            onlineTextView = TextView(context).apply { text = "Chats"; gravity = Gravity.CENTER },
            offlineTitleContainer = offlineContainer,
            offlineProgressBar = progressBar,
            offlineTextView = offlineText,
            actionButton = Button(context).apply { text = "New" },
        )
        addView(binding.userAvatar, LayoutParams(context.dp(40), context.dp(40)))
        addView(binding.onlineTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(offlineContainer, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.actionButton)
    }

    public fun setUser(user: User) {
        binding.userAvatar.setUserData(user)
    }

    public fun setOnUserAvatarClickListener(listener: UserAvatarClickListener) {
        binding.userAvatar.setOnClickListener { listener.onUserAvatarClick() }
    }

    public fun setOnActionButtonClickListener(listener: ActionButtonClickListener) {
        binding.actionButton.setOnClickListener { listener.onClick() }
    }
}
