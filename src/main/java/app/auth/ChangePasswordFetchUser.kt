package app.auth

import io.re21.coach.repository.auth.AuthRepository

/**
 * @property repository Gives access to the local store
 * Fetches the current user from the local store.
 */
class ChangePasswordFetchUser(private val repository: AuthRepository) {
    /**
     * Must be called from a coroutine, since the store read suspends.
     */
    suspend operator fun invoke() = repository.localStore.getCurrentUser()
}
