/*
 * When invoked, this suspending call hands one UserConnection to the repository's connection cache
 * through updateConnection.
 */
package app.contact

import io.re21.coach.vo.UserConnection

class SaveCacheConnectionContinuation(
  private val repository: ContactRepository,
  private val connection: UserConnection
) {

  suspend operator fun invoke() {
    repository.connectionCache.updateConnection(connection)
  }
}
