package auth

import io.re21.coach.vo.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stores a user who has just signed in (the user, the tokens and the signed-in state) and asks for
 * the device's FCM token to be sent. Run as the block of CoroutineScopes.runBlocking; the last
 * constructor argument is unused.
 */
class SaveUserBlock(
    private val repository: AuthRepository,
    private val user: User,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    suspend fun save() {
        repository.preferences.onLoggedIn(user)
        repository.tasks.enqueueSendFcmToken()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::save.startCoroutineUninterceptedOrReturn(completion)
}
