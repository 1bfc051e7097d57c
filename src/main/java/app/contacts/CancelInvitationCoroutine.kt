package app.contacts

import io.re21.coach.ui.contacts.ContactsViewModel

class CancelInvitationCoroutine(
    private val viewModel: ContactsViewModel,
    private val connectionId: Long,
    private val requestId: Long
) {
    /**
     * Suspends until the use case returns, and its exceptions reach the caller.
     */
    suspend fun run() {
        viewModel.cancelInvitationUseCase(connectionId, requestId)
    }
}
