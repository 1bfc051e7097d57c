// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves:
// binds the composer's view model to its view.
@file:JvmName("MessageInputViewModelBinding")

package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.input.MessageInputView

/**
 * Unlike the SDK's binding, this one passes no maximum message length and no slow-mode cooldown to
 * the view.
 */
@JvmName("bind")
public fun MessageInputViewModel.bindView(view: MessageInputView, lifecycleOwner: LifecycleOwner) {
    view.setSendMessageHandler(object : MessageInputView.MessageSendHandler {
        override fun sendMessage(messageText: String) = this@bindView.sendMessage(messageText)

        override fun sendMessageWithAttachments(messageText: String, attachments: List<Attachment>) =
            this@bindView.sendMessageWithAttachments(messageText, attachments)

        override fun sendToThread(parentMessage: Message, messageText: String, alsoSendToChannel: Boolean) =
            sendMessageToThread(parentMessage, messageText, alsoSendToChannel)

        override fun editMessage(oldMessage: Message, newMessageText: String) =
            this@bindView.editMessage(oldMessage.copy(text = newMessageText))

        override fun dismissReply() = this@bindView.dismissReply()
    })
    view.setTypingListener(object : MessageInputView.TypingListener {
        override fun onKeystroke() = keystroke()

        override fun onStopTyping() = stopTyping()
    })
    members.observe(lifecycleOwner) { view.setMembers(it) }
    commands.observe(lifecycleOwner) { view.setCommands(it) }
    activeThread.observe(lifecycleOwner) { parent ->
        view.inputMode = if (parent != null) MessageInputView.InputMode.Thread(parent) else MessageInputView.InputMode.Normal
    }
    editMessage.observe(lifecycleOwner) { message -> if (message != null) view.inputMode = MessageInputView.InputMode.Edit(message) }
    repliedMessage.observe(lifecycleOwner) { message ->
        when {
            message != null -> view.inputMode = MessageInputView.InputMode.Reply(message)
            view.inputMode is MessageInputView.InputMode.Reply -> view.inputMode = MessageInputView.InputMode.Normal
        }
    }
}
