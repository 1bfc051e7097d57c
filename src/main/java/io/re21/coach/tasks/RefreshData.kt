/*
 * Background work that reloads the township, organisation and job title lists the app keeps, then
 * records which language that cached data is in. When it runs as foreground work,
 * getForegroundInfo supplies the notification shown while it runs.
 */
package io.re21.coach.tasks

import android.content.Context
import androidx.hilt.Assisted
import androidx.hilt.work.WorkerInject
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.onboarding2.OnboardingHolder
import app.onboarding2.OnboardingSource
import app.prefs.PreferencesStore
import io.re21.coach.R
import io.re21.coach.vo.Re21LanguageHelper
import notification.NotificationData
import notification.NotificationIds
import notification.buildNotification
import township.NrcTownshipUpdater

class RefreshData @WorkerInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val updateNrcTownshipsUseCase: NrcTownshipUpdater,
    private val updateOrganisationsUseCase: OnboardingSource,
    private val updateJobTitlesUseCase: OnboardingHolder,
    private val preferences: PreferencesStore,
    private val languageHelper: Re21LanguageHelper,
    private val notificationId: NotificationIds
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            updateNrcTownshipsUseCase()
            updateOrganisationsUseCase.onboardingRepository.updateOrganizations()
            updateJobTitlesUseCase.onboardingRepository.updateJobTitles()

            // This is written only after all three updates have returned, so the stored language
            // matches data fetched in full; a throw in any update skips it.
            preferences.cachedDataLanguage = languageHelper.getLanguageCode()

            Result.success()
        } catch (error: Throwable) {
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Two ids are drawn: the first identifies the foreground notification to WorkManager, and
        // the second goes into the NotificationData handed to buildNotification.
        val workerNotificationId = notificationId.nextId()
        val dataNotificationId = notificationId.nextId()
        val title = context.getString(R.string.notification_title_refreshing_data)
        val content = context.getString(R.string.notification_content_refreshing_data)
        val channelId = context.getString(R.string.notification_channel_id_other)

        val notificationData = NotificationData(
            id = dataNotificationId,
            title = title,
            content = content,
            channelId = channelId
        )
        val notification = buildNotification(notificationData, context)
        return ForegroundInfo(workerNotificationId, notification)
    }
}
