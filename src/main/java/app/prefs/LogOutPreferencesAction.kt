/*
 * Resets user preferences on log-out by returning a default-constructed UserPreferences, whatever
 * is passed in.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences

internal class LogOutPreferencesAction {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") preferences: UserPreferences) : UserPreferences =
        UserPreferences()
}
