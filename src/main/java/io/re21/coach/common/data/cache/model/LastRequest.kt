/*
 * Room row logging a Request for an entityId at a timestamp, where the default id of 0 lets Room
 * assign one.
 */
package io.re21.coach.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity
data class LastRequest(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val request: Request,
    val entityId: Long,
    val timestamp: Instant,
)
