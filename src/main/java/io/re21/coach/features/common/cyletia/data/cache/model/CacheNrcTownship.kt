/*
 * Holds a cached township with the same four values that ApiNrcTownshipMapper passes to
 * NrcTownship.
 */
package io.re21.coach.features.common.cyletia.data.cache.model

data class CacheNrcTownship(
    val id: String,
    val divisionNo: Int,
    val townshipCode: String,
    val key: String
)
