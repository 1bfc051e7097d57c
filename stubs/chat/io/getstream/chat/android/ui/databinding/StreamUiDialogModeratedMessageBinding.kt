// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// view binding of the moderated-message dialog's layout (stream_ui_dialog_moderated_message).
package io.getstream.chat.android.ui.databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

public class StreamUiDialogModeratedMessageBinding(
    private val rootView: FrameLayout,
    @JvmField public val root: FrameLayout,
    @JvmField public val deleteMessage: TextView,
    @JvmField public val editMessage: TextView,
    @JvmField public val sendAnyway: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
