package app.cache.room

/**
 * Runs a block of database work as one transaction: all of it is kept, or none.
 */
interface DatabaseTransactionRunner {
    suspend fun <T> runInTransaction(block: suspend () -> T): T
}
