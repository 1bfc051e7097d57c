/*
 * Marks CachedNrcTownshipMapper as a cache-to-domain township mapper; it declares no members of
 * its own.
 */
package io.re21.coach.features.common.cyletia.data.cache.model.mappers

import io.re21.coach.features.common.cyletia.data.cache.model.CacheNrcTownship
import data.township.NrcTownship

class CachedNrcTownshipMapper : CacheMapper<CacheNrcTownship, NrcTownship>
