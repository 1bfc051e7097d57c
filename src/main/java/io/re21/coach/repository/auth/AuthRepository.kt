package io.re21.coach.repository.auth

import android.content.Context
import app.api.AuthService
import app.cache.room.AppDatabase
import app.di.AppExecutors
import app.prefs.PreferencesStore
import app.sync.WorkScheduler
import io.re21.coach.vo.UserHelper
import javax.inject.Inject
import androidx.lifecycle.LiveData
import app.auth.LogoutCall
import app.auth.PreVerifyPhoneResource
import io.re21.coach.api.responses.authentication.PreVerifyPhoneResponse
import io.re21.coach.vo.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthRepository @Inject constructor(
        @JvmField val appExecutors: AppExecutors,
        @JvmField val authService: javax.inject.Provider<AuthService>,
        private val preferences: PreferencesStore,
        private val db: AppDatabase,
        private val tasks: WorkScheduler,
        @JvmField val userHelper: UserHelper,
        @JvmField val context: Context
) {
    /**
     * Tells which flow a password change belongs to; only signup and forgotten-password are
     * distinguished.
     */
    enum class ChangePasswordFor {
        SIGNUP,
        FORGET_PASSWORD
    }

    /** The stored user and tokens, as the sign-in resources save and read them. */
    @JvmField
    val localStore: PreferencesStore = preferences

    /** The work to schedule once a user has signed up. */
    @JvmField
    val taskScheduler = DailyCheckTasks(tasks)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Asks the server to send a verification code to the phone. */
    fun preVerifyPhone(phone: String): LiveData<Resource<PreVerifyPhoneResponse>> =
        @Suppress("UNCHECKED_CAST")
        (PreVerifyPhoneResource(this, phone, appExecutors).result as LiveData<Resource<PreVerifyPhoneResponse>>)

    /**
     * Ends the session: the server forgets the token (a failure there is only logged, the app signs
     * out anyway), then the stored user and tokens and the cached tables are cleared.
     */
    suspend fun signOut() {
        withContext(Dispatchers.IO) {
            try {
                authService.get().logout()
            } catch (e: Exception) {
                Timber.w(e, "logout call failed")
            }
            LogoutCall(this@AuthRepository)()
            db.clear()
            tasks.cancelPendingWork()
        }
    }

    /** signOut for callers outside a coroutine; returns at once. */
    fun logout() {
        scope.launch { signOut() }
    }

    /** The work a newly signed-up user needs: their device's FCM token sent and the lists refreshed. */
    class DailyCheckTasks(private val tasks: WorkScheduler) {
        fun dailyCheckTasks() {
            tasks.enqueueSendFcmToken()
            tasks.enqueueRefreshData()
        }
    }
}
