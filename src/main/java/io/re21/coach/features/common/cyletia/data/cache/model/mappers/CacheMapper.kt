/*
 * Declares an empty generic marker interface pairing cache type E with domain type D.
 */
package io.re21.coach.features.common.cyletia.data.cache.model.mappers

interface CacheMapper<E, D>
