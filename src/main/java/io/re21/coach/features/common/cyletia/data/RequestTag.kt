/*
 * Declares a one-constant enum of request tags, NrcTownships.
 */
package io.re21.coach.features.common.cyletia.data

enum class RequestTag {
    NrcTownships
}
