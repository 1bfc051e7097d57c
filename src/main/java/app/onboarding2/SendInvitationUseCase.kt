/*
 * Records a new outgoing invitation locally before scheduling it for the server. It builds an
 * Invited connection from the current user to the invitee and saves it to the cache. When the
 * repository's userManager also has a current user, it writes an Invited connection onto the
 * invitee's People record. Last, it enqueues the send job with the local id. Each cache write runs
 * on the repository's sessionManager context, and each one finishes before the next step starts.
 */
package app.onboarding2

import app.contact.ContactRepository
import app.contact.SaveCacheConnectionContinuation
import app.contact.UpdateCacheConnectionStatusContinuation
import app.sync.WorkScheduler
import auth.OrganizationRepository
import io.re21.coach.vo.People
import io.re21.coach.vo.UserConnection
import io.re21.coach.vo.UserConnectionStatus
import kotlinx.coroutines.withContext

internal class SendInvitationUseCase(
    private val tasks: WorkScheduler,
    private val contactRepository: ContactRepository,
    private val userManager: OrganizationRepository
) {

    suspend operator fun invoke(user: People) {
        // Create a placeholder connection
        val currentUser = userManager.currentUser() ?: return

        // Negating the clock time gives an id below zero; for example, 1700000000000 becomes
        // -1700000000000, and this id also goes to the send job.
        val localConnectionId = -System.currentTimeMillis()
        val localStatus = UserConnectionStatus.Invited
        val localConnection = UserConnection(
                id = localConnectionId,
                coach = currentUser,
                user = user.toUser(),
                coachId = currentUser.id,
                userId = user.id,
                status = localStatus
        )

        // Save the connection to cache database
        withContext(
                contactRepository.sessionManager,
                SaveCacheConnectionContinuation(contactRepository, localConnection)
        )

        // Update the USER invitation in cache database
        val userConnectionId = System.currentTimeMillis()
        val userUser = contactRepository.userManager.currentUser()

        if (userUser != null) {
            val userConnection = UserConnection(
                    id = userConnectionId,
                    coachId = userUser.id,
                    userId = user.id,
                    status = localStatus
            )
            withContext(
                    contactRepository.sessionManager,
                    UpdateCacheConnectionStatusContinuation(
                            contactRepository,
                            user,
                            user.copy(connection = userConnection)
                    )
            )
        }

        // Passes the negative placeholder id saved above, not userConnectionId.
        tasks.enqueueSendInvitation(user.id, localConnectionId)
    }
}
