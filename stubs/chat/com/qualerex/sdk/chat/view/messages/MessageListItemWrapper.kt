// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x; its com.getstream.sdk.chat
// package is named com.qualerex.sdk.chat in this app), which no registry serves: the rows a message
// list shows at once.
package com.qualerex.sdk.chat.view.messages

import com.qualerex.sdk.chat.adapter.MessageListItem

public data class MessageListItemWrapper(
    val items: List<MessageListItem> = emptyList(),
    val hasNewMessages: Boolean = false,
    val isTyping: Boolean = false,
    val isThread: Boolean = false,
)
