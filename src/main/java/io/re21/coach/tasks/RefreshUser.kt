/*
 * Background work that asks the user repository to refresh the user.
 */
package io.re21.coach.tasks

import android.content.Context
import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import repository2.UserRepository

class RefreshUser @WorkerInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userRepository: UserRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        userRepository.refreshUser()
        Result.success()
    } catch (ex: Throwable) {
        // Any throwable from the refresh fails the work without a retry.
        Result.failure()
    }
}
