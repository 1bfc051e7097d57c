/*
 * Forwards the isOnboardingCompleted flag of each UserPreferences value to the wrapped Boolean
 * collector; other value types fail the cast.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(
        (value as UserPreferences).isOnboardingCompleted,
    )
}
