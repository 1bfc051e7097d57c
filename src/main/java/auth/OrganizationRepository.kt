package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.onboarding.OnboardingRepository
import app.prefs.PreferencesStore
import io.re21.coach.api.payloads.user.OrganizationPayload
import io.re21.coach.vo.AuthState
import io.re21.coach.vo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * The user manager: who is signed in (read from the stored preferences), the sign-in repository the
 * screens start from, and the organisation and job the user chose while signing up (kept until the
 * sign-up is sent).
 */
class OrganizationRepository(
    @JvmField val authRepository: AuthRepository2,
    store: UserStore,
    private val preferences: PreferencesStore,
    private val onboardingRepository: OnboardingRepository,
) : UserManager(store) {

    suspend fun currentUser(): User? = preferences.getCurrentUser()

    /** The signed-in user, read now (blocking); null when nobody is signed in. */
    val info: User? get() = runBlocking { preferences.getCurrentUser() }

    fun authStateFlow(): Flow<AuthState> = preferences.observeAuthState()

    fun observeAuthState(): Flow<AuthState> = preferences.observeAuthState()

    fun userState(): LiveData<AuthState> = preferences.observeAuthState().asLiveData()

    fun userFlow(): Flow<User?> = preferences.observeUser()

    /** The organisation and job chosen during sign-up, or null before a choice was made. */
    suspend fun getOrganizationPayload(): OrganizationPayload? =
        preferences.getRegistrationJobInfo().takeIf { it.isNotEmpty() }
            ?.let { store.gson.fromJson(it, OrganizationPayload::class.java) }

    suspend fun updateOrganization(payload: OrganizationPayload) {
        preferences.setRegistrationJobInfo(store.gson.toJson(payload))
    }

    /** Fetches the organisation list again into the cache. */
    suspend fun refreshOrganizations() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { onboardingRepository.updateOrganizations() }
}
