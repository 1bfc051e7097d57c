// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// message composer (a text field and a send button, with a line naming the message being edited,
// replied to or the thread being answered). Sending and typing go to the handlers the binding sets.
package io.getstream.chat.android.ui.message.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.previewText
import io.getstream.chat.android.ui.common.visibleIf

public class MessageInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public sealed class InputMode {
        public object Normal : InputMode()
        public data class Thread(val parentMessage: Message) : InputMode()
        public data class Edit(val oldMessage: Message) : InputMode()
        public data class Reply(val repliedMessage: Message) : InputMode()
    }

    public interface MessageSendHandler {
        public fun sendMessage(messageText: String)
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
    private var sendHandler: MessageSendHandler? = null
    private var typingListener: TypingListener? = null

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
        orientation = VERTICAL
        modeRow.addView(modeLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        modeRow.addView(dismissButton)
        modeRow.visibleIf(false)
        addView(modeRow)
        val inputRow = LinearLayout(context).apply { orientation = HORIZONTAL }
        inputRow.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        inputRow.addView(sendButton)
        addView(inputRow)
        sendButton.setOnClickListener { send() }
        dismissButton.setOnClickListener {
            if (inputMode is InputMode.Reply) sendHandler?.dismissReply()
            inputMode = InputMode.Normal
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) typingListener?.onStopTyping() else typingListener?.onKeystroke()
            }
        })
    }

    public fun setSendMessageHandler(handler: MessageSendHandler) {
        sendHandler = handler
    }

    public fun setTypingListener(listener: TypingListener) {
        typingListener = listener
    }

    private fun send() {
        val text = editText.text.toString().trim()
        val handler = sendHandler ?: return
        if (text.isEmpty()) return
        when (val mode = inputMode) {
            is InputMode.Edit -> handler.editMessage(mode.oldMessage, text)
            is InputMode.Thread -> handler.sendToThread(mode.parentMessage, text, false)
            else -> handler.sendMessage(text)
        }
        editText.setText("")
        if (inputMode is InputMode.Edit || inputMode is InputMode.Reply) inputMode = InputMode.Normal
    }
}
