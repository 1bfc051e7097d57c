package app.auth

import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.User

/**
 * @property repository Gives access to the local store
 * @property user The user returned by the password change
 * Stores the user and its access tokens locally.
 */
class ChangePasswordUserUpdate(private val repository: AuthRepository, private val user: User) {
    suspend operator fun invoke() {
        repository.localStore.updateUser(user)
        // A missing personal access token is stored as an empty string rather than left unchanged.
        repository.localStore.saveToken(user.personalAccessToken ?: "")
        repository.localStore.setPhone(user.mifosAccessToken ?: "")
    }
}
