// Stand-in for the chat SDK's client (Stream Chat Android 5.x), which no registry serves: the calls
// the app and the stand-in view models make, answered by the in-memory chat service
// (stubs.chat.InMemoryChatService) instead of a chat server.
package io.getstream.chat.android.client

import android.content.Context
import android.util.Log
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.WorkCall
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.events.DisconnectedEvent
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.models.AppSettings
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.ConnectionState
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.SearchMessagesResult
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.setup.state.ClientState
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.client.utils.observable.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import stubs.chat.InMemoryChatService
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

public fun interface ChatEventListener<EventT : ChatEvent> {
    public fun onEvent(event: EventT)
}

/**
 * The API key is kept but selects nothing here, since every built client talks to
 * InMemoryChatService.instance, while the SDK's client sends the key to name its app to the chat
 * server; the plugin factories are also only stored and never run, while the SDK's client hands
 * its requests to them.
 */
public class ChatClient private constructor(
    public val apiKey: String,
    public val appContext: Context,
    private val service: InMemoryChatService,
    private val logLevel: ChatLogLevel,
    public val plugins: List<PluginFactory>,
    public val notificationConfig: NotificationConfig,
    public val notificationHandler: NotificationHandler?,
) {
    private val userFlow = MutableStateFlow<User?>(null)
    private val connectionFlow = MutableStateFlow(ConnectionState.OFFLINE)
    private val listeners = CopyOnWriteArrayList<ChatEventListener<ChatEvent>>()

    @Volatile
    private var session: InMemoryChatService.Session? = null

    public val clientState: ClientState = object : ClientState {
        override val user: StateFlow<User?> = userFlow
        override val connectionState: StateFlow<ConnectionState> = connectionFlow
    }

    public fun getCurrentUser(): User? = userFlow.value

    public fun getAppSettings(): AppSettings = service.appSettings

    public fun connectUser(user: User, token: String): Call<ConnectionData> = call("connectUser") {
        if (session != null) return@call Result(ChatError("User ${userFlow.value?.id} is already connected; disconnect first"))
        connectionFlow.value = ConnectionState.CONNECTING
        val connected = service.connect(user, token) { event -> WorkCall.mainHandler.post { emit(event) } }
        if (connected.isError) {
            connectionFlow.value = ConnectionState.OFFLINE
            return@call Result(connected.error())
        }
        val (newSession, me) = connected.data()
        session = newSession
        userFlow.value = me
        connectionFlow.value = ConnectionState.CONNECTED
        WorkCall.mainHandler.post { emit(ConnectedEvent("health.check", Date(), me, newSession.connectionId)) }
        Result(ConnectionData(me, newSession.connectionId))
    }

    public fun disconnect() {
        val current = session ?: return
        session = null
        service.disconnect(current)
        userFlow.value = null
        connectionFlow.value = ConnectionState.OFFLINE
        WorkCall.mainHandler.post { emit(DisconnectedEvent("connection.disconnected", Date())) }
    }

    public fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> =
        sessionCall("queryChannels") { service.queryChannels(it, request) }

    public fun channel(cid: String): ChannelClient {
        // A cid without a colon gives an empty channel id in this stub, while the SDK's client
        // rejects a cid that is not in the type:id form.
        val (type, id) = cid.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        return ChannelClient(type, id, this)
    }

    public fun channel(channelType: String, channelId: String): ChannelClient = ChannelClient(channelType, channelId, this)

    internal fun watch(cid: String): Call<Channel> = sessionCall("watch") { service.watchChannel(it, cid) }

    public fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> =
        sessionCall("sendMessage") { service.sendMessage(it.userId, "$channelType:$channelId", message) }

    public fun updateMessage(message: Message): Call<Message> = sessionCall("updateMessage") { service.updateMessage(it, message) }

    public fun deleteMessage(messageId: String): Call<Message> = sessionCall("deleteMessage") { service.deleteMessage(it, messageId) }

    public fun getMessage(messageId: String): Call<Message> = sessionCall("getMessage") { service.getMessage(it, messageId) }

    public fun getReplies(messageId: String, limit: Int): Call<List<Message>> =
        sessionCall("getReplies") { service.getReplies(it, messageId, limit) }

    public fun sendReaction(reaction: Reaction, enforceUnique: Boolean): Call<Reaction> =
        sessionCall("sendReaction") { service.sendReaction(it, reaction, enforceUnique) }

    public fun deleteReaction(messageId: String, reactionType: String): Call<Message> =
        sessionCall("deleteReaction") { service.deleteReaction(it, messageId, reactionType) }

    @JvmOverloads
    public fun searchMessages(
        channelFilter: FilterObject,
        messageFilter: FilterObject,
        offset: Int? = null,
        limit: Int? = null,
    ): Call<SearchMessagesResult> = sessionCall("searchMessages") {
        service.searchMessages(it, channelFilter, messageFilter, offset ?: 0, limit ?: 30)
    }

    @JvmOverloads
    public fun keystroke(channelType: String, channelId: String, parentId: String? = null): Call<ChatEvent> =
        sessionCall("keystroke") { service.typing(it, "$channelType:$channelId", parentId, start = true) }

    @JvmOverloads
    public fun stopTyping(channelType: String, channelId: String, parentId: String? = null): Call<ChatEvent> =
        sessionCall("stopTyping") { service.typing(it, "$channelType:$channelId", parentId, start = false) }

    public fun markRead(channelType: String, channelId: String): Call<Unit> =
        sessionCall("markRead") { service.markRead(it, "$channelType:$channelId") }

    public fun flagMessage(messageId: String): Call<Flag> = sessionCall("flagMessage") { service.flagMessage(it, messageId) }

    /** Hands every event this client receives to [listener] on the main thread until disposed. */
    public fun subscribe(listener: ChatEventListener<ChatEvent>): Disposable {
        listeners += listener
        return object : Disposable {
            override var isDisposed: Boolean = false
            override fun dispose() {
                isDisposed = true
                listeners -= listener
            }
        }
    }

    private fun emit(event: ChatEvent) {
        listeners.forEach { it.onEvent(event) }
    }

    private fun <T : Any> sessionCall(name: String, work: (InMemoryChatService.Session) -> Result<T>): Call<T> = call(name) {
        val current = session ?: return@call Result(ChatError("No user is connected; call connectUser first"))
        work(current)
    }

    private fun <T : Any> call(name: String, work: () -> Result<T>): Call<T> = WorkCall {
        val result = work()
        when {
            result.isError && logLevel != ChatLogLevel.NOTHING -> Log.e(TAG, "$name failed: ${result.error().message}")
            logLevel == ChatLogLevel.ALL || logLevel == ChatLogLevel.DEBUG -> Log.d(TAG, "$name: $result")
        }
        result
    }

    public class Builder(private val apiKey: String, private val appContext: Context) {
        private var logLevel = ChatLogLevel.NOTHING
        private val pluginFactories = mutableListOf<PluginFactory>()
        private var notificationConfig = NotificationConfig()
        private var notificationHandler: NotificationHandler? = null

        public fun logLevel(level: ChatLogLevel): Builder = apply { logLevel = level }

        public fun withPlugin(pluginFactory: PluginFactory): Builder = apply { pluginFactories += pluginFactory }

        public fun notifications(notificationConfig: NotificationConfig, notificationHandler: NotificationHandler): Builder = apply {
            this.notificationConfig = notificationConfig
            this.notificationHandler = notificationHandler
        }

        /** Builds the client and makes it the one ChatClient.instance() returns. */
        public fun build(): ChatClient {
            if (apiKey.isEmpty()) throw IllegalStateException("apiKey is not defined in " + Builder::class.java.simpleName)
            if (current != null) {
                Log.e("Chat", "[ERROR] You have just re-initialized ChatClient, old configuration has been overridden [ERROR]")
            }
            return ChatClient(
                apiKey,
                appContext.applicationContext ?: appContext,
                InMemoryChatService.instance,
                logLevel,
                pluginFactories.toList(),
                notificationConfig,
                notificationHandler,
            ).also { current = it }
        }
    }

    public companion object {
        private const val TAG = "Chat:Client"

        @Volatile
        private var current: ChatClient? = null

        @JvmStatic
        public val isInitialized: Boolean get() = current != null

        /**
         * Hands a chat push to the client's notification handler: the message it names, read from the chat
         * service, is shown as the SDK's handler shows it. Pushes naming no stored message are dropped.
         */
        @JvmStatic
        public fun handlePushMessage(pushMessage: PushMessage) {
            val client = current ?: return
            val cid = "${pushMessage.channelType}:${pushMessage.channelId}"
            val (channel, message) = client.service.pushed(cid, pushMessage.messageId, client.getCurrentUser()?.id) ?: return
            client.notificationHandler?.showNotification(channel, message)
        }

        @JvmStatic
        public fun instance(): ChatClient = current
            ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance")
    }
}

/** Calls for one channel. */
public class ChannelClient internal constructor(
    public val channelType: String,
    public val channelId: String,
    private val client: ChatClient,
) {
    public val cid: String get() = "$channelType:$channelId"

    /** Starts watching the channel and answers it with all its messages and members. */
    public fun watch(): Call<Channel> = client.watch(cid)
}
