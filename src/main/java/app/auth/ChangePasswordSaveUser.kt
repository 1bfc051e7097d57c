package app.auth

import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.User

/**
 * Stores the user and its access tokens locally after a password change.
 */
class ChangePasswordSaveUser(private val repository: AuthRepository, private val user: User){
    suspend operator fun invoke() {
        repository.localStore.updateUser(user)
        // The user record is updated first; a null token is stored as an empty string.
        repository.localStore.saveToken(user.personalAccessToken ?: "")
        repository.localStore.setPhone(user.mifosAccessToken ?: "")
    }
}
