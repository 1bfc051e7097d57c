/*
 * Background work that cancels a contact invitation. It reads the connection and friend ids from
 * its input data and passes them to a cancel block, which runs through the contact repository.
 */
package io.re21.coach.tasks

import android.content.Context
import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.contact.CancelInvitationBlock
import app.contact.ContactRepository
import kotlinx.coroutines.withContext

class CancelInvitation @WorkerInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val contactRepository: ContactRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        // A missing key reads as 0, and that 0 is passed on unchanged.
        val connectionId = inputData.getLong("connection-id", 0L)
        val userId = inputData.getLong("friend-id", 0L)
        // The block runs in the coroutine context that the repository exposes as sessionManager.
        withContext(contactRepository.sessionManager) { CancelInvitationBlock(contactRepository, connectionId, userId).invokeSuspend() }
        Result.success()
    } catch (t: Throwable) {
        // Any throwable marks the work as failed rather than retried, so it does not run again.
        Result.failure()
    }
}
