package repository2

import android.content.Context
import app.api.UserService
import app.di.AppExecutors
import app.prefs.PreferencesStore
import io.re21.coach.vo.User
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user's own record: the profile and organisation updates (UpdateUserProfileResource,
 * UpdateRalvaZaResource) send through [userService], and the answers are stored.
 */
class UserRepository(
    /** The signed-in user, read when asked. */
    @JvmField val currentUser: Provider<User>,
    @JvmField val userService: UserService,
    @JvmField val context: Context,
    @JvmField val appExecutors: AppExecutors,
    private val preferences: PreferencesStore,
) {
    /** Reads the signed-in user from the server and stores what it answers. */
    suspend fun refreshUser() {
        val user = userService.getUser(currentUser.get().id)
        preferences.updateUser(user)
    }

    /** Stores a user the server answered with; blocks, so call it on the disk executor. */
    fun saveUser(user: User) = runBlocking { preferences.updateUser(user) }
}
