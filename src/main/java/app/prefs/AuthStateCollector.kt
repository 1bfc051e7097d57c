/*
 * Forwards only the authState of each UserPreferences value to the wrapped AuthState collector.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.vo.AuthState
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateCollector<T>(
    private val downstream: FlowCollector<AuthState>,
) : FlowCollector<T> {
    /**
     * A value that is not a UserPreferences fails the cast with ClassCastException.
     */
    override suspend fun emit(value: T) = downstream.emit(
        (value as UserPreferences).authState,
    )
}
