// Stand-in for the chat SDK's server (the chat SDK, Stream Chat Android 5.x, is not served by any
// registry): an in-memory chat service that keeps users, channels, members, messages, reactions,
// read states, typing states, flags and the words its moderation blocks, answers the stand-in
// ChatClient from them and sends events to the connected clients. Tests seed it and read what was
// sent through its public methods.
package stubs.chat

import io.getstream.chat.android.client.api.models.AndFilterObject
import io.getstream.chat.android.client.api.models.AutocompleteFilterObject
import io.getstream.chat.android.client.api.models.EqualsFilterObject
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.InFilterObject
import io.getstream.chat.android.client.api.models.NeutralFilterObject
import io.getstream.chat.android.client.api.models.OrFilterObject
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.events.ChannelDeletedEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.MessageReadEvent
import io.getstream.chat.android.client.events.MessageUpdatedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.NotificationAddedToChannelEvent
import io.getstream.chat.android.client.events.ReactionDeletedEvent
import io.getstream.chat.android.client.events.ReactionNewEvent
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent
import io.getstream.chat.android.client.models.App
import io.getstream.chat.android.client.models.AppSettings
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ChannelInfo
import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.Config
import io.getstream.chat.android.client.models.FileUploadConfig
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.SearchMessagesResult
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.client.utils.SyncStatus
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

public class InMemoryChatService {

    /** One connected client: its user, where its events go, and the channels it watches. */
    public class Session internal constructor(
        public val userId: String,
        internal val token: String,
        internal val listener: (ChatEvent) -> Unit,
    ) {
        internal val watched: MutableSet<String> = mutableSetOf()
        public val connectionId: String = UUID.randomUUID().toString()
    }

    private class StoredChannel(
        val type: String,
        val id: String,
        var name: String,
        val createdById: String,
        val createdAt: Date,
        val memberIds: MutableList<String>,
    ) {
        val cid get() = "$type:$id"
        val messages = mutableListOf<StoredMessage>()
        val reads = mutableMapOf<String, Date>()
        val typing = mutableSetOf<String>()
    }

    private class StoredMessage(var message: Message, val cid: String) {
        val reactions = mutableListOf<Reaction>()
        val inMainList get() = message.parentId == null || message.showInChannel
    }

    private val lock = Any()
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val channels = LinkedHashMap<String, StoredChannel>()
    private val messagesById = HashMap<String, StoredMessage>()
    private val flags = mutableListOf<Flag>()
    private val bouncedMessageIds = mutableSetOf<String>()

    /**
     * Words the moderation blocks: a message containing one is bounced back to its sender (type
     * "error", not stored). Sent again unchanged (the same id, "send anyway") it is stored and flagged
     * for review.
     */
    public val blockedWords: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** The commands the composer offers in channels of each type. */
    public val channelTypeCommands: MutableMap<String, List<Command>> = mutableMapOf(
        "messaging" to listOf(Command("giphy", "Post a random gif to the channel", "[text]", "fun_set")),
    )
    private val sessions = CopyOnWriteArrayList<Session>()

    /** What ChatClient.getAppSettings answers; tests may replace it. */
    @Volatile
    public var appSettings: AppSettings = AppSettings(
        App(
            name = "in-memory chat",
            fileUploadConfig = FileUploadConfig(emptyList(), emptyList(), emptyList(), emptyList()),
            imageUploadConfig = FileUploadConfig(emptyList(), emptyList(), emptyList(), emptyList()),
        ),
    )

    // ---- Seeding and reading, for tests and the start command ----

    /** Adds or replaces a user. With a [token], connecting as this user must present that token. */
    @JvmOverloads
    public fun addUser(user: User, token: String? = null): User = synchronized(lock) {
        users[user.id] = user.copy()
        if (token != null) tokens[user.id] = token
        user
    }

    @JvmOverloads
    public fun createChannel(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        name: String = "",
        createdById: String? = memberIds.firstOrNull(),
    ): Channel {
        val (channel, events) = synchronized(lock) {
            val cid = "$channelType:$channelId"
            require(cid !in channels) { "Channel $cid already exists" }
            memberIds.forEach { userId -> users.getOrPut(userId) { User(id = userId) } }
            val stored = StoredChannel(channelType, channelId, name, createdById ?: "", Date(), memberIds.toMutableList())
            channels[cid] = stored
            val events = sessions.filter { it.userId in stored.memberIds }.map { session ->
                val view = channelView(stored, session.userId, messageLimit = 1, memberLimit = 30)
                session to NotificationAddedToChannelEvent("notification.added_to_channel", Date(), cid, channelType, channelId, view)
            }
            channelView(stored, createdById ?: "", messageLimit = 0, memberLimit = Int.MAX_VALUE) to events
        }
        deliver(events)
        return channel
    }

    public fun deleteChannel(cid: String) {
        val events = synchronized(lock) {
            val stored = channels[cid] ?: return
            val receivers = receiversOf(stored)
            val view = channelView(stored, "", messageLimit = 0, memberLimit = Int.MAX_VALUE)
            channels.remove(cid)
            stored.messages.forEach { messagesById.remove(it.message.id) }
            receivers.map { it to ChannelDeletedEvent("channel.deleted", Date(), cid, stored.type, stored.id, view) }
        }
        deliver(events)
    }

    /** A message from [userId] (for example the other party of a chat), sent as a client would send it. */
    @JvmOverloads
    public fun sendMessageAs(userId: String, cid: String, text: String, parentId: String? = null): Message =
        sendMessage(userId, cid, Message(text = text, parentId = parentId)).data()

    /** Every message stored in a channel, thread replies included, oldest first, as the channel's members see them. */
    public fun messages(cid: String): List<Message> = synchronized(lock) {
        channels[cid]?.messages?.map { messageView(it, "") } ?: emptyList()
    }

    public fun flags(): List<Flag> = synchronized(lock) { flags.toList() }

    public fun typingUserIds(cid: String): Set<String> = synchronized(lock) { channels[cid]?.typing?.toSet() ?: emptySet() }

    public fun lastRead(cid: String, userId: String): Date? = synchronized(lock) { channels[cid]?.reads?.get(userId) }

    public fun isConnected(userId: String): Boolean = sessions.any { it.userId == userId }

    /** The token the user's latest connection presented, while connected. */
    public fun connectionToken(userId: String): String? = sessions.lastOrNull { it.userId == userId }?.token

    // ---- What the stand-in ChatClient asks ----

    internal fun connect(user: User, token: String, listener: (ChatEvent) -> Unit): Result<Pair<Session, User>> = synchronized(lock) {
        if (user.id.isBlank()) return error("User id must not be empty")
        if (token.isBlank()) return error("Token must not be empty")
        val expected = tokens[user.id]
        // Only a token seeded with addUser is compared, as plain text, and any other non-blank
        // token is accepted; the chat server instead checks every token's signature against the
        // app's secret.
        if (expected != null && expected != token) return error("Token signature is not valid for user ${user.id}")
        val stored = users[user.id]
        val merged = (stored ?: user).copy(
            name = user.name.ifBlank { stored?.name ?: "" },
            image = user.image.ifBlank { stored?.image ?: "" },
            online = true,
            lastActive = Date(),
        )
        users[user.id] = merged
        val session = Session(user.id, token, listener)
        sessions += session
        Result(session to merged.copy())
    }

    internal fun disconnect(session: Session) {
        synchronized(lock) {
            sessions.remove(session)
            if (sessions.none { it.userId == session.userId }) {
                users[session.userId]?.let { users[session.userId] = it.copy(online = false, lastActive = Date()) }
            }
        }
    }

    internal fun queryChannels(session: Session, request: QueryChannelsRequest): Result<List<Channel>> = synchronized(lock) {
        val matching = channels.values
            .filter { session.userId in it.memberIds && request.filter.matches(channelDocument(it, session.userId)) }
            .sortedWith(sortComparator(request.querySort) { channelDocument(it, session.userId) })
            .drop(request.offset)
            .take(request.limit)
        matching.forEach { session.watched += it.cid }
        Result(matching.map { channelView(it, session.userId, request.messageLimit, request.memberLimit) })
    }

    internal fun watchChannel(session: Session, cid: String): Result<Channel> = synchronized(lock) {
        val stored = memberChannel(session, cid) ?: return notFound(cid)
        session.watched += cid
        // Every message and every member of the channel comes back here, while the chat server
        // answers a watch with only a page of the latest messages.
        Result(channelView(stored, session.userId, messageLimit = Int.MAX_VALUE, memberLimit = Int.MAX_VALUE))
    }

    internal fun sendMessage(userId: String, cid: String, message: Message): Result<Message> {
        val (sent, events) = synchronized(lock) {
            val stored = channels[cid]?.takeIf { userId in it.memberIds && userId in users } ?: return notFound(cid)
            if (message.id.isNotBlank() && message.id in messagesById) return error("A message with id ${message.id} already exists")
            val parent = message.parentId?.let { messagesById[it] ?: return error("Parent message ${message.parentId} not found") }
            val now = Date()
            val sendAnyway = bouncedMessageIds.remove(message.id)
            if (!sendAnyway && isBlocked(message.text)) {
                val bounced = message.copy(
                    id = message.id.ifBlank { UUID.randomUUID().toString() },
                    cid = cid,
                    user = users.getValue(userId),
                    type = "error",
                    syncStatus = SyncStatus.FAILED_PERMANENTLY,
                    createdLocallyAt = now,
                )
                bouncedMessageIds += bounced.id
                return Result(bounced)
            }
            val entry = StoredMessage(
                message.copy(
                    id = message.id.ifBlank { UUID.randomUUID().toString() },
                    cid = cid,
                    user = users.getValue(userId),
                    type = if (message.parentId != null) "reply" else "regular",
                    createdAt = now,
                    updatedAt = now,
                    replyTo = null,
                    latestReactions = mutableListOf(),
                    ownReactions = mutableListOf(),
                    reactionCounts = mutableMapOf(),
                    reactionScores = mutableMapOf(),
                    replyCount = 0,
                ),
                cid,
            )
            stored.messages += entry
            messagesById[entry.message.id] = entry
            if (sendAnyway) flags += Flag(users.getValue(userId), entry.message.id, now)
            parent?.let { it.message = it.message.copy(replyCount = it.message.replyCount + 1) }
            stored.typing -= userId
            messageView(entry, userId) to receiversOf(stored).map { session ->
                session to NewMessageEvent("message.new", now, users.getValue(userId), cid, stored.type, stored.id, messageView(entry, session.userId))
            }
        }
        deliver(events)
        return Result(sent)
    }

    internal fun updateMessage(session: Session, message: Message): Result<Message> = changeOwnMessage(session, message.id) { old ->
        old.copy(text = message.text, attachments = message.attachments.toMutableList(), pinned = message.pinned, updatedAt = Date())
    }

    internal fun deleteMessage(session: Session, messageId: String): Result<Message> = changeOwnMessage(session, messageId) { old ->
        old.copy(type = "deleted", deletedAt = Date(), updatedAt = Date())
    }

    internal fun getMessage(session: Session, messageId: String): Result<Message> = synchronized(lock) {
        val entry = messagesById[messageId]?.takeIf { memberChannel(session, it.cid) != null } ?: return error("Message $messageId not found")
        Result(messageView(entry, session.userId))
    }

    /**
     * The channel and message a chat push names, as the chat server sends them to a member's device
     * ([forUserId], the channel's members but the sender when null): no connection is needed.
     */
    internal fun pushed(cid: String, messageId: String, forUserId: String? = null): Pair<Channel, Message>? = synchronized(lock) {
        val channel = channels[cid] ?: return null
        val entry = messagesById[messageId]?.takeIf { it.cid == cid } ?: return null
        val receiver = forUserId ?: channel.memberIds.firstOrNull { it != entry.message.user.id } ?: return null
        channelView(channel, receiver, 1, channel.memberIds.size) to messageView(entry, receiver)
    }

    internal fun getReplies(session: Session, parentId: String, limit: Int): Result<List<Message>> = synchronized(lock) {
        val parent = messagesById[parentId]?.takeIf { memberChannel(session, it.cid) != null } ?: return error("Message $parentId not found")
        val replies = channels.getValue(parent.cid).messages.filter { it.message.parentId == parentId }
        Result(replies.takeLast(limit).map { messageView(it, session.userId) })
    }

    internal fun sendReaction(session: Session, reaction: Reaction, enforceUnique: Boolean): Result<Reaction> {
        val (saved, events) = synchronized(lock) {
            val entry = messagesById[reaction.messageId] ?: return error("Message ${reaction.messageId} not found")
            val stored = memberChannel(session, entry.cid) ?: return notFound(entry.cid)
            val user = users.getValue(session.userId)
            val saved = reaction.copy(user = user, userId = user.id, createdAt = Date())
            entry.reactions.removeAll { it.userId == user.id && (enforceUnique || it.type == reaction.type) }
            entry.reactions += saved
            saved to receiversOf(stored).map {
                it to ReactionNewEvent("reaction.new", Date(), user, stored.cid, stored.type, stored.id, messageView(entry, it.userId), saved)
            }
        }
        deliver(events)
        return Result(saved)
    }

    internal fun deleteReaction(session: Session, messageId: String, reactionType: String): Result<Message> {
        val (message, events) = synchronized(lock) {
            val entry = messagesById[messageId] ?: return error("Message $messageId not found")
            val stored = memberChannel(session, entry.cid) ?: return notFound(entry.cid)
            val removed = entry.reactions.firstOrNull { it.userId == session.userId && it.type == reactionType }
                ?: return error("Reaction $reactionType not found on message $messageId")
            entry.reactions.remove(removed)
            messageView(entry, session.userId) to receiversOf(stored).map {
                it to ReactionDeletedEvent("reaction.deleted", Date(), users.getValue(session.userId), stored.cid, stored.type, stored.id, messageView(entry, it.userId), removed)
            }
        }
        deliver(events)
        return Result(message)
    }

    internal fun searchMessages(
        session: Session,
        channelFilter: FilterObject,
        messageFilter: FilterObject,
        offset: Int,
        limit: Int,
    ): Result<SearchMessagesResult> = synchronized(lock) {
        val found = channels.values
            .filter { session.userId in it.memberIds && channelFilter.matches(channelDocument(it, session.userId)) }
            .flatMap { channel -> channel.messages.filter { it.message.deletedAt == null && messageFilter.matches(messageDocument(it)) } }
            .sortedByDescending { it.message.createdAt }
        val page = found.drop(offset).take(limit)
        val next = if (offset + page.size < found.size) (offset + page.size).toString() else null
        Result(SearchMessagesResult(page.map { messageView(it, session.userId) }, next))
    }

    internal fun typing(session: Session, cid: String, parentId: String?, start: Boolean): Result<ChatEvent> {
        val (event, events) = synchronized(lock) {
            val stored = memberChannel(session, cid) ?: return notFound(cid)
            val user = users.getValue(session.userId)
            if (start) stored.typing += user.id else stored.typing -= user.id
            val event = if (start) {
                TypingStartEvent("typing.start", Date(), user, cid, stored.type, stored.id, parentId)
            } else {
                TypingStopEvent("typing.stop", Date(), user, cid, stored.type, stored.id, parentId)
            }
            event to receiversOf(stored).filter { it.userId != user.id }.map { it to event }
        }
        deliver(events)
        return Result(event)
    }

    internal fun markRead(session: Session, cid: String): Result<Unit> {
        val events = synchronized(lock) {
            val stored = memberChannel(session, cid) ?: return notFound(cid)
            stored.reads[session.userId] = Date()
            val user = users.getValue(session.userId)
            receiversOf(stored).map { it to MessageReadEvent("message.read", Date(), user, cid, stored.type, stored.id) }
        }
        deliver(events)
        return Result(Unit)
    }

    internal fun flagMessage(session: Session, messageId: String): Result<Flag> = synchronized(lock) {
        val entry = messagesById[messageId]?.takeIf { memberChannel(session, it.cid) != null } ?: return error("Message $messageId not found")
        if (flags.any { it.user.id == session.userId && it.targetMessageId == messageId }) return error("Message $messageId is already flagged")
        val flag = Flag(users.getValue(session.userId), entry.message.id, Date())
        flags += flag
        Result(flag)
    }

    // ---- Helpers ----

    private fun changeOwnMessage(session: Session, messageId: String, change: (Message) -> Message): Result<Message> {
        val (message, events) = synchronized(lock) {
            val entry = messagesById[messageId] ?: return error("Message $messageId not found")
            val stored = memberChannel(session, entry.cid) ?: return notFound(entry.cid)
            if (entry.message.user.id != session.userId && users[session.userId]?.role != "admin") {
                return error("User ${session.userId} may not change message $messageId")
            }
            val deleting = entry.message.deletedAt == null
            entry.message = change(entry.message)
            val deleted = deleting && entry.message.deletedAt != null
            val user = users.getValue(session.userId)
            messageView(entry, session.userId) to receiversOf(stored).map {
                val view = messageView(entry, it.userId)
                it to if (deleted) {
                    MessageDeletedEvent("message.deleted", Date(), user, stored.cid, stored.type, stored.id, view)
                } else {
                    MessageUpdatedEvent("message.updated", Date(), user, stored.cid, stored.type, stored.id, view)
                }
            }
        }
        deliver(events)
        return Result(message)
    }

    private fun isBlocked(text: String): Boolean {
        val words = text.lowercase().split(Regex("\\W+"))
        return blockedWords.any { it.lowercase() in words }
    }

    private fun memberChannel(session: Session, cid: String): StoredChannel? =
        channels[cid]?.takeIf { session.userId in it.memberIds }

    /** Sessions that hear about a channel: its members' and its watchers'. */
    private fun receiversOf(channel: StoredChannel): List<Session> =
        sessions.filter { it.userId in channel.memberIds || channel.cid in it.watched }

    private fun deliver(events: List<Pair<Session, ChatEvent>>) {
        events.forEach { (session, event) -> session.listener(event) }
    }

    private fun messageView(entry: StoredMessage, forUserId: String): Message {
        val message = entry.message
        val channel = channels[entry.cid]
        val reactions = entry.reactions.map { it.copy(user = users[it.userId] ?: it.user) }
        return message.copy(
            user = users[message.user.id] ?: message.user,
            attachments = message.attachments.toMutableList(),
            latestReactions = reactions.sortedByDescending { it.createdAt }.toMutableList(),
            ownReactions = reactions.filter { it.userId == forUserId }.toMutableList(),
            reactionCounts = reactions.groupingBy { it.type }.eachCount().toMutableMap(),
            reactionScores = reactions.groupBy { it.type }.mapValues { (_, list) -> list.sumOf { it.score } }.toMutableMap(),
            replyTo = message.replyMessageId?.let { id -> messagesById[id]?.let { messageView(it, forUserId) } },
            channelInfo = channel?.let { ChannelInfo(it.cid, it.id, it.type, it.memberIds.size, it.name) },
        )
    }

    private fun mainList(channel: StoredChannel) = channel.messages.filter { it.inMainList }

    private fun unreadCount(channel: StoredChannel, userId: String): Int {
        val lastRead = channel.reads[userId]
        return mainList(channel).count { entry ->
            val message = entry.message
            message.user.id != userId && message.deletedAt == null &&
                (lastRead == null || message.createdAt?.after(lastRead) == true)
        }
    }

    /**
     * Channels are always built with hidden set to false, since no hide state is kept here, while
     * the chat server reports for each user whether a channel is hidden from them.
     */
    private fun channelView(channel: StoredChannel, forUserId: String, messageLimit: Int, memberLimit: Int): Channel {
        val members = channel.memberIds.map { Member(users[it] ?: User(id = it)) }
        return Channel(
            cid = channel.cid,
            id = channel.id,
            type = channel.type,
            name = channel.name,
            createdAt = channel.createdAt,
            lastMessageAt = mainList(channel).lastOrNull()?.message?.createdAt,
            memberCount = members.size,
            members = members.take(memberLimit),
            messages = mainList(channel).takeLast(messageLimit).map { messageView(it, forUserId) },
            read = members.map { member ->
                ChannelUserRead(member.user, channel.reads[member.user.id], unreadCount(channel, member.user.id))
            },
            unreadCount = unreadCount(channel, forUserId),
            createdBy = users[channel.createdById] ?: User(id = channel.createdById),
            config = Config(commands = channelTypeCommands[channel.type].orEmpty()),
            hidden = false,
        )
    }

    private fun channelDocument(channel: StoredChannel, forUserId: String): Map<String, Any?> {
        val lastMessageAt = mainList(channel).lastOrNull()?.message?.createdAt
        return mapOf(
            "cid" to channel.cid,
            "id" to channel.id,
            "type" to channel.type,
            "name" to channel.name,
            "members" to channel.memberIds.toList(),
            "member_count" to channel.memberIds.size,
            "created_by_id" to channel.createdById,
            "created_at" to channel.createdAt,
            "last_message_at" to lastMessageAt,
            "last_updated" to (lastMessageAt ?: channel.createdAt),
            "unread_count" to unreadCount(channel, forUserId),
        )
    }

    private fun messageDocument(entry: StoredMessage): Map<String, Any?> = mapOf(
        "id" to entry.message.id,
        "cid" to entry.cid,
        "text" to entry.message.text,
        "type" to entry.message.type,
        "user.id" to entry.message.user.id,
        "user_id" to entry.message.user.id,
        "parent_id" to entry.message.parentId,
        "pinned" to entry.message.pinned,
        "created_at" to entry.message.createdAt,
    )

    @Suppress("UNCHECKED_CAST")
    private fun <T> sortComparator(sort: QuerySort<*>, document: (T) -> Map<String, Any?>): Comparator<T> =
        Comparator { a, b ->
            val docA = document(a)
            val docB = document(b)
            for (spec in sort.sortSpecs) {
                val order = compareValues(docA[spec.fieldName] as? Comparable<Any>, docB[spec.fieldName] as? Comparable<Any>)
                if (order != 0) return@Comparator if (spec.direction == QuerySort.SortDirection.DESC) -order else order
            }
            0
        }

    private fun <T : Any> error(message: String): Result<T> = Result(ChatError(message))

    private fun <T : Any> notFound(cid: String): Result<T> = error("Channel $cid not found or the user is not a member")

    public companion object {
        /** The service the next built ChatClient talks to; tests may put a fresh one here. */
        @JvmStatic
        @Volatile
        public var instance: InMemoryChatService = InMemoryChatService()
    }
}

/** Whether a document of field values matches the filter, evaluated the way the chat server does. */
internal fun FilterObject.matches(document: Map<String, Any?>): Boolean = when (this) {
    is AndFilterObject -> filterObjects.all { it.matches(document) }
    is OrFilterObject -> filterObjects.any { it.matches(document) }
    is EqualsFilterObject -> document[fieldName].let { field -> if (field is Collection<*>) value in field else field == value }
    is InFilterObject -> document[fieldName].let { field -> if (field is Collection<*>) field.any { it in values } else field in values }
    is AutocompleteFilterObject -> {
        val words = (document[fieldName] as? String).orEmpty().lowercase().split(Regex("\\W+"))
        val terms = value.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        terms.isNotEmpty() && terms.all { term -> words.any { it.startsWith(term) } }
    }
    NeutralFilterObject -> true
}
