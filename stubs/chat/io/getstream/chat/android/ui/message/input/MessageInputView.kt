// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// message composer (a text field and a send button, with a line naming the message being edited,
// replied to or the thread being answered). Sending and typing go to the handlers the binding sets.
// Typing "/" suggests the channel's commands, "@" its members, in the suggestions popup. "Attach" opens
// the system's document picker (the app's OpenMultipleDocumentsContract, through the activity's result
// registry); the picked files go with the next message.
package io.getstream.chat.android.ui.message.input

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.picker.OpenMultipleDocumentsContract
import chat.suggestions.SuggestionState
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.common.currentUserOrNull
import suggestionsview.SuggestionsContentView
import ui.suggestions.popup.SuggestionsPopup
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.fragmentActivity
import io.getstream.chat.android.ui.common.previewText
import io.getstream.chat.android.ui.common.visibleIf

public class MessageInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public sealed class InputMode {
        public object Normal : InputMode()
        public data class Thread(val parentMessage: Message) : InputMode()
        public data class Edit(val oldMessage: Message) : InputMode()
        public data class Reply(val repliedMessage: Message) : InputMode()
    }

    /**
     * In this stub, sendMessageWithAttachments takes finished Attachment models and there is no
     * thread-with-attachments method. The SDK's handler takes the picked files with their MIME
     * types and has a separate method for thread replies with attachments.
     */
    public interface MessageSendHandler {
        public fun sendMessage(messageText: String)
        public fun sendMessageWithAttachments(messageText: String, attachments: List<Attachment>)
        public fun sendToThread(parentMessage: Message, messageText: String, alsoSendToChannel: Boolean)
        public fun editMessage(oldMessage: Message, newMessageText: String)
        public fun dismissReply()
    }

    public interface TypingListener {
        public fun onKeystroke()
        public fun onStopTyping()
    }

    private val modeLabel = TextView(context)
    private val dismissButton = Button(context).apply { text = "Cancel" }
    private val modeRow = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val editText = EditText(context).apply { hint = "Send a message" }
    private val sendButton = Button(context).apply { text = "Send" }
    private val attachButton = Button(context).apply { text = "Attach" }
    private val attachmentsLabel = TextView(context)
    private var attachments: List<Attachment> = emptyList()
    private var attachmentsLauncher: ActivityResultLauncher<Any?>? = null
    private var sendHandler: MessageSendHandler? = null
    private var typingListener: TypingListener? = null
    private var members: List<Member> = emptyList()
    private var commands: List<Command> = emptyList()
    private val suggestionsContent = SuggestionsContentView(context)
    private val suggestionsPopup by lazy { SuggestionsPopup(suggestionsContent, this, null) }

    public var inputMode: InputMode = InputMode.Normal
        set(value) {
            val previous = field
            field = value
            when (value) {
                InputMode.Normal -> if (previous is InputMode.Edit) editText.setText("")
                is InputMode.Edit -> editText.setText(value.oldMessage.text)
                else -> Unit
            }
            modeLabel.text = when (value) {
                InputMode.Normal -> ""
                is InputMode.Thread -> "Reply in thread to ${value.parentMessage.user.displayName()}"
                is InputMode.Edit -> "Edit message"
                is InputMode.Reply -> "Reply to ${value.repliedMessage.user.displayName()}: ${value.repliedMessage.previewText()}"
            }
            modeRow.visibleIf(value != InputMode.Normal)
            dismissButton.visibleIf(value is InputMode.Edit || value is InputMode.Reply)
        }

    init {
        suggestionsContent.setSuggestionClickListener(object : SuggestionsContentView.SuggestionClickListener {
            override fun onCommandClick(command: Command) = complete("/${command.name} ", whole = true)

            override fun onMentionClick(user: User) = complete("@${user.displayName()} ", whole = false)
        })
        orientation = VERTICAL
        modeRow.addView(modeLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        modeRow.addView(dismissButton)
        modeRow.visibleIf(false)
        addView(modeRow)
        attachmentsLabel.visibleIf(false)
        addView(attachmentsLabel)
        val inputRow = LinearLayout(context).apply { orientation = HORIZONTAL }
        inputRow.addView(attachButton)
        inputRow.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        inputRow.addView(sendButton)
        addView(inputRow)
        sendButton.setOnClickListener { send() }
        // In this stub, Attach launches the system document picker and appends what comes back to
        // the pending list. The SDK's composer opens its own attachment dialog with media, file
        // and camera tabs instead.
        attachButton.setOnClickListener { attachmentsLauncher?.launch(Unit) }
        dismissButton.setOnClickListener {
            if (inputMode is InputMode.Reply) sendHandler?.dismissReply()
            inputMode = InputMode.Normal
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) typingListener?.onStopTyping() else typingListener?.onKeystroke()
                showSuggestions(s?.toString().orEmpty())
            }
        })
    }

    /** The channel's members, suggested after "@". */
    public fun setMembers(members: List<Member>) {
        this.members = members
    }

    /** The channel's commands, suggested after "/". */
    public fun setCommands(commands: List<Command>) {
        this.commands = commands
    }

    public fun setSendMessageHandler(handler: MessageSendHandler) {
        sendHandler = handler
    }

    public fun setTypingListener(listener: TypingListener) {
        typingListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val registry = context.fragmentActivity()?.activityResultRegistry ?: return
        attachmentsLauncher = registry.register(
            "MessageInputView.attachments",
            OpenMultipleDocumentsContract() as ActivityResultContract<Any?, Any?>,
            ActivityResultCallback { uris -> setAttachments(attachments + (uris as List<Uri?>).filterNotNull().map(::attachmentOf)) },
        )
    }

    override fun onDetachedFromWindow() {
        attachmentsLauncher?.unregister()
        attachmentsLauncher = null
        super.onDetachedFromWindow()
    }

    private fun setAttachments(attachments: List<Attachment>) {
        this.attachments = attachments
        attachmentsLabel.text = "Attached: " + attachments.joinToString(", ") { it.name.orEmpty() }
        attachmentsLabel.visibleIf(attachments.isNotEmpty())
    }

    /** A picked document as an attachment: an image when its type is one, otherwise a file. */
    private fun attachmentOf(uri: Uri): Attachment {
        val resolver = context.contentResolver
        val name = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull() ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')
        val mimeType = resolver.getType(uri) ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
        val isImage = mimeType?.startsWith("image/") == true
        return Attachment(type = if (isImage) "image" else "file", name = name, mimeType = mimeType, assetUrl = uri.toString(), imageUrl = uri.toString().takeIf { isImage })
    }

    private fun showSuggestions(text: String) {
        val mention = text.substringAfterLast(' ')
        val suggestions = when {
            text.startsWith("/") && ' ' !in text -> {
                val query = text.drop(1)
                SuggestionState.CommandSuggestions(commands.filter { it.name.startsWith(query, ignoreCase = true) })
            }
            mention.startsWith("@") -> {
                val query = mention.drop(1)
                val me = currentUserOrNull()?.id
                SuggestionState.MentionSuggestions(
                    members.map { it.user }.filter { user ->
                        user.id != me && (user.name.startsWith(query, ignoreCase = true) || user.id.startsWith(query, ignoreCase = true))
                    },
                )
            }
            else -> SuggestionState.NoSuggestions
        }
        if (suggestions == SuggestionState.NoSuggestions && !suggestionsPopup.isShowing) return
        suggestionsPopup.showSuggestions(suggestions)
    }

    /** Puts the picked suggestion in place of the text (a command) or of the "@" word (a mention). */
    private fun complete(replacement: String, whole: Boolean) {
        val text = editText.text.toString()
        val completed = if (whole) replacement else text.substring(0, text.lastIndexOf('@')) + replacement
        suggestionsPopup.dismiss()
        editText.setText(completed)
        editText.setSelection(completed.length)
    }

    private fun send() {
        val text = editText.text.toString().trim()
        val handler = sendHandler ?: return
        if (text.isEmpty() && attachments.isEmpty()) return
        when (val mode = inputMode) {
            is InputMode.Edit -> handler.editMessage(mode.oldMessage, text)
            is InputMode.Thread -> handler.sendToThread(mode.parentMessage, text, false)
            else -> if (attachments.isEmpty()) handler.sendMessage(text) else handler.sendMessageWithAttachments(text, attachments)
        }
        setAttachments(emptyList())
        editText.setText("")
        if (inputMode is InputMode.Edit || inputMode is InputMode.Reply) inputMode = InputMode.Normal
    }
}
