// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the data models the
// app reads, with the properties it uses. Kotlin data classes, so copy() and named arguments work.
package io.getstream.chat.android.client.models

import io.getstream.chat.android.client.utils.SyncStatus
import java.util.Date

/**
 * Holds only the fields the app reads; the SDK's User has more, such as banned and devices, so
 * code that uses those does not compile against this stub.
 */
public data class User(
    var id: String = "",
    var role: String = "user",
    var name: String = "",
    var image: String = "",
    var online: Boolean = false,
    var createdAt: Date? = null,
    var lastActive: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

public data class Member(
    var user: User,
    var role: String? = null,
    var createdAt: Date? = null,
)

public data class ChannelUserRead(
    var user: User,
    var lastRead: Date? = null,
    var unreadMessages: Int = 0,
)

public data class Config(
    val typingEventsEnabled: Boolean = true,
    val readEventsEnabled: Boolean = true,
    val reactionsEnabled: Boolean = true,
    val repliesEnabled: Boolean = true,
    val commands: List<Command> = emptyList(),
)

public data class Command(
    var name: String = "",
    var description: String = "",
    var args: String = "",
    var set: String = "",
)

/**
 * Also a subset of the SDK's Channel, which has further fields such as watchers and watcherCount.
 */
public data class Channel(
    var cid: String = "",
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var image: String = "",
    var createdAt: Date? = null,
    var lastMessageAt: Date? = null,
    var memberCount: Int = 0,
    var members: List<Member> = emptyList(),
    var messages: List<Message> = emptyList(),
    var read: List<ChannelUserRead> = emptyList(),
    var unreadCount: Int? = null,
    var createdBy: User = User(),
    var config: Config = Config(),
    var hidden: Boolean? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

public data class ChannelInfo(
    val cid: String? = null,
    val id: String? = null,
    val type: String? = null,
    val memberCount: Int = 0,
    val name: String? = null,
)

public data class Attachment(
    var authorName: String? = null,
    var titleLink: String? = null,
    var thumbUrl: String? = null,
    var imageUrl: String? = null,
    var assetUrl: String? = null,
    var mimeType: String? = null,
    var fileSize: Int = 0,
    var title: String? = null,
    var text: String? = null,
    var type: String? = null,
    var image: String? = null,
    var url: String? = null,
    var name: String? = null,
    var fallback: String? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

public data class Reaction(
    var messageId: String = "",
    var type: String = "",
    var score: Int = 1,
    var user: User? = null,
    var userId: String = "",
    var createdAt: Date? = null,
    var syncStatus: SyncStatus = SyncStatus.COMPLETED,
    var enforceUnique: Boolean = false,
)

/**
 * Also a subset of the SDK's Message, which has further fields such as mentionedUsers.
 */
public data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var parentId: String? = null,
    var attachments: MutableList<Attachment> = mutableListOf(),
    var replyCount: Int = 0,
    var reactionCounts: MutableMap<String, Int> = mutableMapOf(),
    var reactionScores: MutableMap<String, Int> = mutableMapOf(),
    var syncStatus: SyncStatus = SyncStatus.COMPLETED,
    var type: String = "",
    var latestReactions: MutableList<Reaction> = mutableListOf(),
    var ownReactions: MutableList<Reaction> = mutableListOf(),
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    var createdLocallyAt: Date? = null,
    var user: User = User(),
    var showInChannel: Boolean = false,
    var channelInfo: ChannelInfo? = null,
    var replyTo: Message? = null,
    var replyMessageId: String? = null,
    var pinned: Boolean = false,
    var pinnedBy: User? = null,
)

public data class Flag(
    val user: User,
    val targetMessageId: String,
    val createdAt: Date,
)

public data class Mute(
    val user: User,
    val target: User,
    val createdAt: Date,
)

public data class ChannelMute(
    val user: User,
    val channel: Channel,
    val createdAt: Date,
)

public data class TypingEvent(val channelId: String, val users: List<User>)

public enum class ConnectionState {
    CONNECTED,
    CONNECTING,
    OFFLINE,
}

public data class SearchMessagesResult(
    val messages: List<Message> = emptyList(),
    val next: String? = null,
)

public data class AppSettings(val app: App)

public data class App(
    val name: String,
    val fileUploadConfig: FileUploadConfig,
    val imageUploadConfig: FileUploadConfig,
)

public data class FileUploadConfig(
    val allowedFileExtensions: List<String>,
    val allowedMimeTypes: List<String>,
    val blockedFileExtensions: List<String>,
    val blockedMimeTypes: List<String>,
)

/** How a stored channel is brought up to date; the stored int is [value]. */
public enum class MessageSyncType(public val value: Int) {
    IN_THREAD(1),
    ;

    public companion object {
        @JvmStatic
        public fun fromInt(value: Int): MessageSyncType? = values().firstOrNull { it.value == value }
    }
}

public data class ConnectionData(val user: User, val connectionId: String)

/** A chat push as the device receives it: the message it is about and that message's channel. */
public data class PushMessage(
    val channelId: String,
    val messageId: String,
    val channelType: String,
)
