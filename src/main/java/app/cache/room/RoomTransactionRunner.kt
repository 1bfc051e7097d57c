package app.cache.room

import androidx.room.withTransaction
import io.re21.coach.common.data.cache.Re21RoomDb

/**
 * A Room-specific implementation of [DatabaseTransactionRunner].
 *
 * This class wraps a [Re21RoomDb] instance and delegates to Room's `withTransaction`
 * to guarantee atomicity and consistency when performing database operations.
 *
 * It ensures that suspending operations are run within a single database transaction,
 * providing all-or-nothing semantics.
 *
 * @property db The Room database instance on which transactions are executed.
 */
class RoomTransactionRunner(
    private val db: Re21RoomDb
) : DatabaseTransactionRunner {

    /**
     * Executes the given [block] within a single database transaction using Room's `withTransaction`.
     *
     * This guarantees that the block is executed with transactional consistency.
     *
     * @param block A suspending function containing database operations to execute atomically.
     * @return The result of the [block] execution.
     */
    override suspend fun <T> runInTransaction(block: suspend () -> T): T =
        db.withTransaction(block)

}
