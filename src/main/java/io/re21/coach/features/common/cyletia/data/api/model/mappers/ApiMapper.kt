/*
 * Declares an empty generic marker interface pairing API type E with domain type D.
 */
package io.re21.coach.features.common.cyletia.data.api.model.mappers

interface ApiMapper<E, D>
