/*
 * Serializable registration settings holding a single string field, empty by default.
 */
package io.re21.coach.prefs.models

import kotlinx.serialization.Serializable

@Serializable
data class UserRegistrationPreferences(
    val jobInfoPayloadString: String = "",
)
