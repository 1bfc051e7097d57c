// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: an
// avatar showing the initials of a user or channel on a plain round shape.
package io.getstream.chat.android.ui.avatar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.common.displayName

public class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.rgb(0x00, 0x5F, 0xFF))
        }
    }

    public fun setUserData(user: User) {
        text = initials(user.displayName())
        contentDescription = user.displayName()
    }

    public fun setChannelData(channel: Channel) {
        text = initials(channel.displayName())
        contentDescription = channel.displayName()
    }

    private fun initials(name: String): String =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
}
