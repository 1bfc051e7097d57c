/*
 * Cancels an invitation remotely and, only on success, rewrites the cached search entry for userId
 * without its connection.
 */
package app.contact

class CancelInvitationBlock(
    private val repository: ContactRepository,
    private val connectionId: Long,
    private val userId: Long
) {

    suspend fun invokeSuspend() {
        val response = repository.invitationService.cancel(connectionId)
        if (response.isSuccessful) {
            // update search cache
            val cache = repository.clientSearchCache

            // Users missing from the cache are left untouched, and nothing new is inserted.
            cache.getById(userId)?.copy(connection = null)?.let {
                cache.insert(it)
            }
        }
    }
}
