/*
 * Returns a copy of the given UserPreferences with isOnboardingCompleted set to the held flag,
 * true or false.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences

class SetOnboardingCompletedAction(
    private val onboardingCompleted: Boolean,
) {
    suspend operator fun invoke(prefs: UserPreferences) : UserPreferences =
        prefs.copy(isOnboardingCompleted = onboardingCompleted)
}
