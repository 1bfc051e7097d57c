package io.re21.coach.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.observers.MessageChatDisabledFragmentBase
import io.re21.coach.R

/**
 * Tells the coach that chat is not available yet (the same message the contacts and search
 * screens show in a dialog).
 */
class MessageChatDisabledFragment : MessageChatDisabledFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.message_chat_disabled_fragment, container, false)
}
