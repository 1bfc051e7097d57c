/*
 * Room row storing prevKey and nextKey paging keys per connectionId, where either key may be null.
 */
package io.re21.coach.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserConnectionRemoteKeys(
    @PrimaryKey(autoGenerate = false)
    val connectionId: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
