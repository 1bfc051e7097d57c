/*
 * Background work that waits two seconds and then reports success; it does nothing else, whatever
 * its inputs.
 */
package io.re21.coach.tasks

import android.content.Context
import android.text.format.DateUtils
import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.events.MessageLogger
import kotlinx.coroutines.delay
import io.re21.coach.vo.UserHelper

class SyncConfig @WorkerInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val logger: MessageLogger,
    userHelper: UserHelper
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // 2 × DateUtils.SECOND_IN_MILLIS is 2000 milliseconds, and delay suspends the worker's
        // coroutine rather than blocking a thread.
        delay(2 * DateUtils.SECOND_IN_MILLIS)
        return Result.success()
    }
}
