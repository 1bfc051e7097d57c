/*
 * Models the rows of a chat message list as a sealed hierarchy: date separators, messages with
 * display flags, thread separators, typing indicators, a footer and a loading row. Each row
 * derives a Long id from its kind or content, so equal content gives equal ids.
 */
package com.qualerex.sdk.chat.adapter

import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date

public sealed class MessageListItem {
    /**
     * Typing, thread-separator, loading and footer rows get the fixed constants 1 to 4. A message
     * uses the hash of its id string, and a date separator uses its epoch milliseconds, e.g. a
     * date at 1,000 ms gets id 1000.
     */
    public fun getStableId(): Long = when (this) {
        is TypingItem -> 1L
        is ThreadSeparatorItem -> 2L
        is MessageItem -> this.message.id.hashCode().toLong()
        is DateSeparatorItem -> this.date.time
        is LoadingItem -> 3L
        is FooterItem -> 4L
    }

    public data class DateSeparatorItem(val date: Date) : MessageListItem()
    public data class MessageItem(
        val message: Message,
        val positions: List<Position> = listOf(),
        val isMine: Boolean = false,
        val messageReadBy: List<ChannelUserRead> = listOf(),
        val isThreadMode: Boolean = false,
        val isMessageRead: Boolean = true,
        val showMessageFooter: Boolean = false
    ) : MessageListItem()

    public data class ThreadSeparatorItem(val date: Date, val messageCount: Int) : MessageListItem()
    public data class TypingItem(val users: List<User>) : MessageListItem()
    public object FooterItem : MessageListItem()
    public object LoadingItem : MessageListItem()

    public enum class Position {
        TOP, MIDDLE, BOTTOM
    }
}
