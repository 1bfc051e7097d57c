/*
 * Empty marker interface for a mapper from type E to type V.
 */
package io.re21.coach.ui.common.model.mappers

interface UiMapper<E, V>
