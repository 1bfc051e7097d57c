/*
 * Turns a UserPreferences flow into a Boolean flow of the onboarding flag by wrapping each
 * downstream collector in an OnboardingCollector.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(OnboardingCollector(collector))
}
