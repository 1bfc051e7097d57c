/*
 * Room row storing prevKey and nextKey paging keys per clientId, where either key may be null.
 */
package io.re21.coach.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ClientSearchResultRemoteKeys(
    @PrimaryKey(autoGenerate = false)
    val clientId: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
