/*
 * Removes a cached connection and then queues the remote cancellation; the delete runs on the
 * repository's sessionManager context and finishes first.
 */
package app.onboarding2

import app.contact.ContactRepository
import app.contact.DeleteCacheConnectionBlock
import app.sync.WorkScheduler
import kotlinx.coroutines.withContext

internal class CancelInvitationUseCase(
    private val tasks: WorkScheduler,
    private val contactRepository: ContactRepository,
) {

    suspend operator fun invoke(remoteConnectionId: Long, userId: Long) {
        // Delete the connection in cache database
        withContext(
            contactRepository.sessionManager,
            DeleteCacheConnectionBlock(contactRepository, remoteConnectionId)
        )

        // Scheduled only after the cache delete has returned.
        tasks.enqueueCancelInvitation(remoteConnectionId, userId)
    }
}
