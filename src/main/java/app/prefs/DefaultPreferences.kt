/*
 * Reads and writes the app's saved session state across three DataStores: a typed user store, a
 * typed token store and a plain key-value store. Reads come in two forms: Flows that emit again on
 * each store change, and getters that block the calling thread with runBlocking until the store's
 * current value is read once. Writes are suspend functions that save an altered copy through
 * updateData, so any field they don't name keeps its stored value.
 */
package io.re21.coach.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import dates.LocalDate2
import io.re21.coach.prefs.models.PrefClientAccessToken
import io.re21.coach.prefs.models.PrefUser
import io.re21.coach.prefs.models.TokenPreferences
import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.vo.AuthState
import io.re21.coach.vo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * A wrapper for the DataStores holding the user, token and plain preferences.
 */
class DefaultPreferences(
    private val userStore: DataStore<UserPreferences>,
    private val tokenStore: DataStore<TokenPreferences>,
    private val dataStore: DataStore<Preferences>
) {

    private object Keys {

        val LAST_NOTIFICATION_ID = intPreferencesKey("lastNotificationId")
    }

    /**
     * Collectors get a new value each time the user store emits, not only when streamUserId itself
     * changes.
     */
    val streamUserId = userStore.data.map { it.streamUserId }

    val isChatUnlockedUser = userStore.data.map { it.isChatUnlockedUser }

    fun getPersonalAccessToken(): String = runBlocking {
        tokenStore.data.map { it.personalAccessToken }.first()
    }

    fun getFcmToken(): Flow<String> = tokenStore.data.map { it.fcmToken }

    // A missing notification id counts as 0.
    fun getLastNotificationId(): Flow<Int> = dataStore.data.map { it[Keys.LAST_NOTIFICATION_ID] ?: 0 }

    fun getClientAccessToken(): PrefClientAccessToken = runBlocking {
        tokenStore.data.map { it.clientAccessToken }.first()
    }

    fun getAuthState(): AuthState = runBlocking {
        userStore.data.map { it.authState }.first()
    }

    /**
     * Only the user field is replaced, and copy keeps authState and the other UserPreferences
     * fields. A null dob stays null; any other value is wrapped in LocalDate2.
     */
    suspend fun setUser(user: User) {
        userStore.updateData {
            it.copy(
                user = PrefUser(
                    user.id,
                    user.avatar,
                    user.createdAt,
                    user.email,
                    user.selfServiceId,
                    user.clientId,
                    user.mifosAccessToken,
                    user.name,
                    user.newPassword,
                    user.personalAccessToken,
                    user.phone,
                    user.updatedAt,
                    user.points,
                    user.gender,
                    user.dob?.let { LocalDate2(it) },
                    user.dflLevel,
                    user.nrc,
                    township = user.township,
                    organization = user.organization,
                    organizationName = user.organizationName,
                    jobTitle = user.jobTitle,
                    jobTitleName = user.jobTitleName,
                    verificationStatus = user.verificationStatus,
                    connectionCount = user.connectionCount
                )
            )
        }
    }

    // Logs the user out and clears every stored token.
    suspend fun deleteTokenInfo() {
        // These are two separate updates run in order. If the token update throws, the user is
        // already saved as logged out while the old tokens stay stored.
        userStore.updateData {
            it.copy(authState = AuthState.LOGGED_OUT)
        }
        tokenStore.updateData {
            it.copy(clientAccessToken = PrefClientAccessToken.getEmpty(), fcmToken = "", personalAccessToken = "")
        }
    }
}
