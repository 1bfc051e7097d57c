/*
 * Forwards the jobInfoPayloadString of each UserRegistrationPreferences value to the wrapped
 * String collector; other types fail the cast.
 */
package app.prefs

import io.re21.coach.prefs.models.UserRegistrationPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationJobInfoCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(
        (value as UserRegistrationPreferences).jobInfoPayloadString,
    )
}
