/*
 * Closed set of two singleton routes, start and end, for exhaustive when checks.
 */
package app.hilt.auth

sealed class Route {
    object StartRoute : Route()
    object EndRoute : Route()
}
