package jq

/**
 * Names a cache's entries, so two caches in one directory keep apart.
 */
data class CacheKey(val name: String)
