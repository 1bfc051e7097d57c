package io.re21.coach.features.common.cyletia.data.cache.model.mappers

import data.township.NrcTownship
import io.re21.coach.features.common.cyletia.data.cache.model.CacheNrcTownship

/** The row of the nrc_townships table that keeps this township. */
fun CachedNrcTownshipMapper.map(township: NrcTownship): CacheNrcTownship =
    CacheNrcTownship(township.id, township.divisionNumber, township.townshipCode, township.key)
