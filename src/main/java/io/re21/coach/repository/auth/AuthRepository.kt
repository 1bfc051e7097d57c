package io.re21.coach.repository.auth

import android.content.Context
import app.api.AuthService
import app.cache.room.AppDatabase
import app.di.AppExecutors
import app.prefs.PreferencesStore
import app.sync.WorkScheduler
import io.re21.coach.vo.UserHelper
import javax.inject.Inject

class AuthRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val authService: javax.inject.Provider<AuthService>,
        private val preferences: PreferencesStore,
        private val db: AppDatabase,
        private val tasks: WorkScheduler,
        private val userHelper: UserHelper,
        private val context: Context
) {
    /**
     * Tells which flow a password change belongs to; only signup and forgotten-password are
     * distinguished.
     */
    enum class ChangePasswordFor {
        SIGNUP,
        FORGET_PASSWORD
    }

}
