package app.auth

import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.User

/**
 * @property repository Gives access to the local store
 * @property user The user returned by the password reset
 * Stores the user and its access token locally.
 */
class ResetPasswordSaveUser(private val repository: AuthRepository, private val user: User){
    suspend operator fun invoke() {
        repository.localStore.updateUser(user)
        // Unlike the change-password flow, only the personal token is saved; a null becomes empty.
        repository.localStore.saveToken(user.personalAccessToken ?: "")
    }
}
