package app.auth

import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.User

/**
 * @property repository Gives access to the local store
 * @property user The newly registered user
 * Saves the registered user locally, then starts the daily check tasks.
 */
class RegisterSaveUser(private val repository: AuthRepository, private val user: User){
    suspend operator fun invoke() {
        repository.localStore.saveUser(user)
        // Runs only after saveUser returns; if saving throws, no daily tasks are scheduled.
        repository.taskScheduler.dailyCheckTasks()
    }
}
