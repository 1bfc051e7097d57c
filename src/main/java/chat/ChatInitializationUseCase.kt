package chat

import app.scope.ExternalScopeHolder
import io.getstream.chat.android.client.ChatClient
import io.re21.coach.vo.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import io.getstream.chat.android.client.models.User as ChatUser

/**
 * Signs the chat client in as the app's user: the coach stored after log-in is connected with the
 * id and the token the app keeps for them, and the client is disconnected when no user is stored
 * (after log-out). The work runs in the app-wide scope, so it outlives the screen that started it.
 */
class ChatInitializationUseCase(
    private val externalScope: ExternalScopeHolder,
    private val dispatcher: CoroutineDispatcher,
) {

    operator fun invoke(storedUser: Flow<User?>): Job = externalScope.scope.launch(dispatcher) {
        storedUser
            .map { user -> user?.let { ChatLogin(it.id.toString(), it.name.orEmpty(), it.avatar.orEmpty(), it.personalAccessToken.orEmpty()) } }
            .distinctUntilChanged()
            .collect { login -> connect(login) }
    }

    private fun connect(login: ChatLogin?) {
        val client = ChatClient.instance()
        val connected = client.getCurrentUser()
        if (connected != null) {
            if (connected.id == login?.userId) return
            client.disconnect()
        }
        if (login == null) return
        val result = client.connectUser(ChatUser(id = login.userId, name = login.name, image = login.image), login.token).execute()
        if (result.isError) {
            Timber.w("Chat connection failed: %s", result.error().message)
        }
    }

    private data class ChatLogin(val userId: String, val name: String, val image: String, val token: String)
}
