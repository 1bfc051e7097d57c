package app.contacts

import io.re21.coach.ui.contacts.ContactsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelInvitationCoroutine(
    private val viewModel: ContactsViewModel,
    private val connectionId: Long,
    private val requestId: Long
) : suspend (CoroutineScope) -> Unit {

    /** The form Java launchers build, with the (unused) completion of a coroutine body. */
    constructor(viewModel: ContactsViewModel, connectionId: Long, requestId: Long, completion: Continuation<*>?) :
        this(viewModel, connectionId, requestId)

    /** The body of the launched coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    /**
     * Suspends until the use case returns, and its exceptions reach the caller.
     */
    suspend fun run() {
        viewModel.cancelInvitationUseCase(connectionId, requestId)
    }
}
