/*
 * Removes one connection, by id, from the local connection cache only.
 */
package app.contact

class DeleteCacheConnectionBlock(
    private val repository: ContactRepository,
    private val connectionId: Long
) {

    suspend fun invokeSuspend() {
        repository.connectionCache.deleteConnection(connectionId)
    }
}
