// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the events a
// connected client receives. The in-memory chat service sends them when its state changes.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import java.util.Date

/**
 * Only the subclasses below exist here, so a `when` over ChatEvent needs fewer branches to be
 * exhaustive; the SDK's sealed hierarchy has many more events, such as HealthEvent and
 * UnknownEvent.
 */
public sealed class ChatEvent {
    public abstract val type: String
    public abstract val createdAt: Date
}

/** An event about one channel. */
public sealed class CidEvent : ChatEvent() {
    public abstract val cid: String
    public abstract val channelType: String
    public abstract val channelId: String
}

public data class ConnectedEvent(
    override val type: String,
    override val createdAt: Date,
    val me: User,
    val connectionId: String,
) : ChatEvent()

public data class DisconnectedEvent(
    override val type: String,
    override val createdAt: Date,
) : ChatEvent()

/**
 * The SDK's NewMessageEvent also carries watcherCount, totalUnreadCount and unreadChannels; this
 * stub has none of them, so code that reads unread totals from the event does not compile against
 * it.
 */
public data class NewMessageEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val message: Message,
) : CidEvent()

public data class MessageUpdatedEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val message: Message,
) : CidEvent()

public data class MessageDeletedEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val message: Message,
) : CidEvent()

public data class ReactionNewEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val message: Message,
    val reaction: Reaction,
) : CidEvent()

public data class ReactionDeletedEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val message: Message,
    val reaction: Reaction,
) : CidEvent()

public data class TypingStartEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val parentId: String?,
) : CidEvent()

public data class TypingStopEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val parentId: String?,
) : CidEvent()

public data class MessageReadEvent(
    override val type: String,
    override val createdAt: Date,
    val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
) : CidEvent()

public data class NotificationAddedToChannelEvent(
    override val type: String,
    override val createdAt: Date,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val channel: Channel,
) : CidEvent()

public data class ChannelDeletedEvent(
    override val type: String,
    override val createdAt: Date,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val channel: Channel,
) : CidEvent()

public data class ChannelTruncatedEvent(
    override val type: String,
    override val createdAt: Date,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val channel: Channel,
) : CidEvent()

public data class ChannelHiddenEvent(
    override val type: String,
    override val createdAt: Date,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val user: User,
    val clearHistory: Boolean,
) : CidEvent()

public data class ChannelVisibleEvent(
    override val type: String,
    override val createdAt: Date,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    val user: User,
) : CidEvent()
