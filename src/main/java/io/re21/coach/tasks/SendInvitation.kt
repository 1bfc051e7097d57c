/*
 * Background work that sends an invitation through the contact repository, using the client and
 * local ids from its input data.
 */
package io.re21.coach.tasks

import android.content.Context
import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.contact.ContactRepository

class SendInvitation @WorkerInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val contactRepository: ContactRepository

) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =try {
            // A missing key reads as 0, and that 0 is passed on unchanged.
            val clientId = inputData.getLong("client-id", 0L)
            val localId = inputData.getLong("local-id", 0L)

            contactRepository.sendInvitation(clientId,localId)

            Result.success()
        }catch (t: Throwable){
            // Any throwable fails the work without a retry.
            Result.failure()
    }
}
