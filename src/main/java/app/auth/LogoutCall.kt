package app.auth

import io.re21.coach.repository.auth.AuthRepository

/**
 * @property repository Gives access to the local store
 * Clears the local store on logout.
 */
class LogoutCall(private val repository: AuthRepository) {
    suspend operator fun invoke() {
        // Suspends until the local store is cleared; call from a coroutine.
        repository.localStore.clearAll()
    }
}
