/*
 * Returns a copy of the given TokenPreferences with fcmToken replaced by the held value; other
 * fields are unchanged.
 */
package app.prefs

import io.re21.coach.prefs.models.TokenPreferences

internal class SetFcmTokenAction(
    private val fcmToken: String,
) {
    suspend operator fun invoke(tokenPreferences: TokenPreferences) : TokenPreferences =
        tokenPreferences.copy(
            fcmToken = fcmToken,
        )
}
