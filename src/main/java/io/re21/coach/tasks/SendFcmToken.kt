/*
 * Background work that uploads this device's FCM token for the logged-in user. It returns success
 * early when the user is not logged in, has no stored user or has no token, so those cases are not
 * retried. Only an exception from the upload asks WorkManager to retry.
 */
package io.re21.coach.tasks

import android.content.Context
import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.api.UserService
import app.events.MessageLogger
import timber.log.Timber as AppLog
import app.log.Log2
import app.prefs.PreferencesStore
import io.re21.coach.api.payloads.UploadFcmTokenPayload
import io.re21.coach.vo.AuthState
import io.re21.coach.vo.UserHelper
import kotlinx.coroutines.flow.first

class SendFcmToken @WorkerInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val logger: MessageLogger,
    private val preferences: PreferencesStore,
    private val userService: UserService,
    private val userHelper: UserHelper
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (preferences.getAuthState() != AuthState.LOGGED_IN) {
            return Result.success()
        }

        val user = userHelper.fetchLoggedInUser() ?: return Result.success()

        // first() takes the token the flow currently holds and then stops observing.
        val fcmToken = preferences.observeToken().first() ?: return Result.success()
        try {
            // An IllegalStateException from logging the token is ignored, so the upload still goes
            // ahead.
            Log2.logToken(fcmToken, Log2.tag)
        } catch (e: IllegalStateException) {
            // no-op
        }

        try {
            val payload = UploadFcmTokenPayload(user.id, fcmToken)
            val result = userService.uploadFcmToken(payload)
            // Both a successful and an unsuccessful response continue to the debug log and the
            // success result below.
            if (result.isSuccessful()) {
                logger.log("Response: ${result.body()}")
                Result.success()
            } else {
                Result.success()
            }
        } catch (ex: Exception) {
            return Result.retry()
        }

        AppLog.d("SendFcmTokenTask running ... user_id: ${user.id}")
        return Result.success()
    }
}
