package a3

import java.io.File
import jq.CacheKey

/**
 * A [Cache] kept in [directory], its entries named under [namespace]; [listener] hears removals.
 */
class DiskCache(
    val namespace: CacheKey?,
    val directory: File,
    val listener: Cache.Listener?,
) : Cache
