/*
 * Keeps app settings and session data in two kinds of storage: a SharedPreferences file for
 * language, region and one boolean flag, each keyed by a string resource, and four DataStores for
 * user, token, registration and one integer cache value. Suspend setters write through DataStore
 * updateData or edit. Several plain getters read the first emitted value under runBlocking, so
 * they block the calling thread until the store delivers. Observers map a store's data flow to one
 * field, and login and logout chain the single-field writers into fixed sequences.
 */
package io.re21.coach.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.prefs.ClearTokensAction
import app.prefs.LogOutPreferencesAction
import app.prefs.OnboardingFlow
import app.prefs.PreferencesStore
import app.prefs.SetFcmTokenAction
import app.prefs.SetOnboardingCompletedAction
import app.prefs.UserFlow
import io.re21.coach.vo.RalvaZaStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import io.re21.coach.R
import io.re21.coach.Re21App
import io.re21.coach.common.data.cache.model.Request
import io.re21.coach.prefs.models.PrefClientAccessToken
import io.re21.coach.prefs.models.PrefUser
import io.re21.coach.prefs.models.TokenPreferences
import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.prefs.models.UserRegistrationPreferences
import io.re21.coach.vo.AuthState
import io.re21.coach.vo.getDefaultLanguage
import io.re21.coach.vo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * All five stores are supplied by the caller, while SharedPreferences keys are resolved through
 * Re21App.instance on every call, so that instance must exist before any method here runs.
 */
class DefaultPreferences(
    private val prefs: SharedPreferences,
    private val cacheStore: DataStore<Preferences>,
    private val userStore: DataStore<UserPreferences>,
    private val tokenStore: DataStore<TokenPreferences>,
    private val registrationStore: DataStore<UserRegistrationPreferences>
) : PreferencesStore {
    override suspend fun setRegistrationJobInfo(jobInfo: String) {
        registrationStore.updateData { it.copy(jobInfoPayloadString = jobInfo) }
    }

    /**
     * Falls back to the default language code only when the key is absent; it reads the same key
     * setCachedDataLanguage writes, so setLanguage and getLanguage round-trip.
     */
    override fun getLanguage(): String? =
        prefs
            .getString(
                Re21App.instance.getString(
                    R.string.setting_key_cached_data_language,
                ),
                getDefaultLanguage().languageCode,
            )

    override suspend fun setLanguage(language: String) {
        setCachedDataLanguage(language)
    }

    /**
     * Defaults to true when the key is absent; getAutologin returns this same value and
     * setAutologin writes it.
     */
    override fun isOnboarded(): Boolean {
        return prefs.getBoolean(
            Re21App.instance.getString(
                R.string.setting_key_notification,
            ),
            true,
        )
    }

    override fun observeUserVerified(): Flow<Boolean> {
        // True only when a user is stored and its status equals Accepted; a null user maps to
        // false.
        return userStore.data.map { it.user?.ralvaZaStatus == RalvaZaStatus.Accepted }
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        userStore.updateData { it.copy(notificationsEnabled = enabled) }
    }

    override fun getRegion(): String? =
        prefs.getString(
            Re21App.instance.getString(
                R.string.setting_key_language,
            ),
            null,
        )

    /**
     * Emits null until setPageIndex first writes the key, then the last stored int, re-emitting on
     * every cacheStore change.
     */
    override fun observeRetryCount(): Flow<Int?> {
        return cacheStore.data.map { it[Keys.LAST_NOTIFICATION_ID_KEY] }
    }

    override fun setRegion(language: String) {
        // commit = true writes synchronously, so a getRegion call right after this returns the new
        // value.
        prefs.edit(commit = true) {
            putString(
                Re21App.instance.getString(R.string.setting_key_language),
                language,
            )
        }
    }

    override fun observeUser(): Flow<User?> {
        return userStore.data.map { it.user?.toUser() }
    }

    override fun clearPreferences() {
        val hasOnboarded = isOnboarded()
        prefs.edit(commit = true) {
            putBoolean(
                Re21App.instance.getString(
                    R.string.setting_key_notification,
                ),
                !hasOnboarded,
            )
        }
    }

    override suspend fun setPhone(phone: String) {
        // Writes the argument into the mifosAccessToken field; deleteTokenInfo and onLogOut reset
        // that same field to an empty string.
        tokenStore.updateData { it.copy(mifosAccessToken = phone) }
    }

    override suspend fun getUser(): User? {
        // A missing user maps to null before toUser is called, and a flow that ends without
        // emitting also yields null.
        return userStore.data.map { it.user }.firstOrNull()?.toUser()
    }

    /**
     * runBlocking holds the calling thread until tokenStore delivers its first value.
     */
    override fun getClientAccessToken(): PrefClientAccessToken? =
        runBlocking { tokenStore.data.map { it.clientAccessToken }.first() }

    /**
     * Clears the user and both string tokens but leaves authState, clientAccessToken and fcmToken
     * unchanged, unlike onLogOut.
     */
    override suspend fun deleteTokenInfo() {
        userStore.updateData { it.copy(user = null) }
        tokenStore.updateData { it.copy(personalAccessToken = "", mifosAccessToken = "") }
    }

    override suspend fun saveToken(token: String) {
        tokenStore.updateData { it.copy(personalAccessToken = token) }
    }

    override fun cacheRequest(
        request: Request,
        language: String,
    ) {
        // The key is a format resource filled with request.tag, so each tag gets its own entry
        // holding the language it was cached in.
        prefs.edit(commit = true) {
            putString(
                Re21App.instance.getString(
                    R.string.setting_key_cached_request_data_language,
                    request.tag,
                ),
                language,
            )
        }
    }

    override suspend fun updateUser(user: User) {
        userStore.updateData { it.copy(user = PrefUser(user)) }
    }

    override fun observeRefreshRequired(): Flow<Boolean> {
        return userStore.data.map { it.isOnboardingCompleted }
    }

    /**
     * The four writes are separate transactions across two stores, so if one throws, the earlier
     * ones stay saved and authState keeps its old value. Null tokens are stored as empty strings.
     */
    override suspend fun onLoggedIn(user: User) {
        updateUser(user)
        saveToken(user.personalAccessToken ?: "")
        setPhone(user.mifosAccessToken ?: "")
        userStore.updateData { it.copy(authState = AuthState.LOGGED_IN) }
    }

    override suspend fun onLogOut() {
        // Replaces the whole user record with a fresh UserPreferences, so every field returns to
        // its constructor default; the token copy below leaves fcmToken untouched.
        userStore.updateData { UserPreferences() }
        tokenStore.updateData {
            it.copy(personalAccessToken = "", mifosAccessToken = "", clientAccessToken = PrefClientAccessToken.Empty)
        }
    }

    override suspend fun saveClientAccessToken(token: PrefClientAccessToken?) {
        // A null argument is stored as PrefClientAccessToken.Empty, so this path never writes null
        // into the field.
        tokenStore.updateData { it.copy(clientAccessToken = token ?: PrefClientAccessToken.Empty) }
    }

    override fun observeAuthState(): Flow<AuthState> {
        return userStore.data.map { it.authState }
    }

    override suspend fun setPageIndex(pageIndex: Int) {
        cacheStore.edit { it[Keys.LAST_NOTIFICATION_ID_KEY] = pageIndex }
    }

    override fun getAuthState(): AuthState = runBlocking {
        userStore.data.map { it.authState }.first()
    }

    /**
     * A null from firstOrNull becomes an empty string, and the result is logged at debug level
     * before it is returned.
     */
    override fun getRegistrationJobInfo(): String {
        return runBlocking {
            (registrationStore.data.map { it.jobInfoPayloadString }.firstOrNull() ?: "")
                .also { value -> Timber.d("getRegistrationJobInfo(): Result: $value") }
        }
    }

    override fun getPersonalAccessToken(): String {
        return runBlocking { tokenStore.data.map { it.personalAccessToken }.firstOrNull() ?: "" }
    }

    override fun observeToken(): Flow<String> {
        return tokenStore.data.map { it.fcmToken }
    }

    override fun observeUserId(): Flow<String> {
        return userStore.data.map { it.getStreamUserId }
    }

    /**
     * The one int key is written by setPageIndex and read by observeRetryCount.
     */
    object Keys {
        val LAST_NOTIFICATION_ID_KEY = intPreferencesKey("pref_last_notification_id")
    }

    override fun setCachedDataLanguage(language: String) {
        prefs.edit(commit = true) {
            putString(
                Re21App.instance.getString(
                    R.string.setting_key_cached_data_language,
                ),
                language,
            )
        }
    }

    // ---- PreferencesStore members the class did not have yet ----

    /** The language the cached lists were fetched in (the value setCachedDataLanguage stores). */
    override fun getCachedDataLanguage(): String = getLanguage() ?: ""

    /**
     * Emits the current value at once, then again whenever this one key changes, ignoring other
     * keys. awaitClose suspends until the collector cancels, then unregisters the listener.
     * trySend never suspends inside the callback, so a value is dropped if the buffer is full.
     */
    override fun observeCachedDataLanguage(): Flow<String> = callbackFlow {
        val key = Re21App.instance.getString(R.string.setting_key_cached_data_language)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(getCachedDataLanguage())
        }
        trySend(getCachedDataLanguage())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** The bearer token the server calls carry. */
    override fun getToken(): String = getPersonalAccessToken()

    /**
     * Suspends until UserFlow built over the user store data yields its first value.
     */
    override suspend fun getCurrentUser(): User? = UserFlow(userStore.data).first()

    /**
     * Delegates to onLoggedIn, so saving a user also writes both tokens and sets authState to
     * LOGGED_IN.
     */
    override suspend fun saveUser(user: User) = onLoggedIn(user)

    override suspend fun clearUser() {
        userStore.updateData { it.copy(user = null) }
    }

    /**
     * Changes authState only; the stored user and tokens remain.
     */
    override suspend fun clearAuthState() {
        userStore.updateData { it.copy(authState = AuthState.LOGGED_OUT) }
    }

    override fun observeOnboardingCompleted(): Flow<Boolean> = OnboardingFlow(userStore.data)

    override suspend fun setOnboardingCompleted(completed: Boolean) {
        userStore.updateData { SetOnboardingCompletedAction(completed)(it) }
    }

    /**
     * Applies the shared actions to the user store and then the token store as two separate
     * transactions.
     */
    override suspend fun clearAll() {
        userStore.updateData { LogOutPreferencesAction()(it) }
        tokenStore.updateData { ClearTokensAction()(it) }
    }

    override suspend fun updateFcmToken(token: String) {
        tokenStore.updateData { SetFcmTokenAction(token)(it) }
    }

    override fun getAutologin(): Boolean = isOnboarded()

    override fun setAutologin(enabled: Boolean) {
        prefs.edit(commit = true) {
            putBoolean(Re21App.instance.getString(R.string.setting_key_notification), enabled)
        }
    }

    /**
     * Falls back to the default language code when no region is stored, so the result is never
     * null.
     */
    override fun currentVersion(): String = getRegion() ?: getDefaultLanguage().languageCode

    /**
     * Reads the cached-data language key, whereas currentVersion reads the region key.
     */
    override fun syncedVersion(): String = getCachedDataLanguage()
}
