/*
 * Shows a full-screen dialog for a moderated message, with delete, edit and send-anyway actions
 * reported to a listener. onCreateView inflates the layout and binds its three text views by hand,
 * and fails with the missing view's resource name. onViewCreated wires the click handlers, and
 * onDestroyView clears the binding. The message must be set before the view is created, or the
 * dialog closes itself; it also closes when it is restored from saved state.
 */
package chat.ui.moderation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.cache.dao.ModerationAction
import io.getstream.chat.android.ui.common.internal.FullScreenDialogFragment as BaseDialogFragment
import io.getstream.chat.android.client.models.Message
import io.re21.coach.R
import io.getstream.chat.android.ui.databinding.StreamUiDialogModeratedMessageBinding as ModeratedMessageBinding

public class ModeratedMessageDialog : BaseDialogFragment() {
    private var binding: ModeratedMessageBinding? = null

    public var message: Message? = null
    public var listener: ModerationActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.stream_ui_dialog_moderated_message, container, false)
        val root = view as FrameLayout
        // Id of the view that is looked up next, reported when it is missing.
        var missingId = R.id.deleteMessage
        val deleteMessage = ViewBindings.findChildViewById<TextView>(view, R.id.deleteMessage)
        if (deleteMessage != null) {
            missingId = R.id.editMessage
            val editMessage = ViewBindings.findChildViewById<TextView>(view, R.id.editMessage)
            if (editMessage != null) {
                missingId = R.id.sendAnyway
                val sendAnyway = ViewBindings.findChildViewById<TextView>(view, R.id.sendAnyway)
                if (sendAnyway != null) {
                    binding = ModeratedMessageBinding(root, root, deleteMessage, editMessage, sendAnyway)

                    return root
                }
            }
        }
        // Example: if deleteMessage is found but editMessage is absent, missingId already holds
        // R.id.editMessage, so that name appears in the error.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null && message != null) {
            // Tapping the root background dismisses the dialog; taps on the three actions go to
            // their own listeners instead.
            binding!!.root.setOnClickListener { dismiss() }
            binding!!.apply {
                // Each action reads message again at click time and does nothing if it or the
                // listener is null; the actions do not dismiss the dialog themselves.
                deleteMessage.setOnClickListener { message?.let { listener?.onAction(it, ModerationAction.Delete) } }
                editMessage.setOnClickListener { message?.let { listener?.onAction(it, ModerationAction.Edit) } }
                sendAnyway.setOnClickListener { message?.let { listener?.onAction(it, ModerationAction.Send) } }
            }
        } else {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed; binding is only
        // non-null between onCreateView and onDestroyView.
        binding = null
        super.onDestroyView()
    }

    public companion object {
        public const val INITIAL_INDEX: Int = 0
    }

    public interface ModerationActionListener {
        public fun onAction(message: Message, action: ModerationAction)
    }
}
