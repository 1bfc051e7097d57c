/*
 * Holds a client access token. Invoking it returns a copy of the given TokenPreferences in which
 * only clientAccessToken is replaced.
 */
package app.prefs

import io.re21.coach.prefs.models.PrefClientAccessToken
import io.re21.coach.prefs.models.TokenPreferences

internal class SetClientAccessTokenAction(
    private val clientAccessToken: PrefClientAccessToken,
) {
    suspend operator fun invoke(tokenPreferences: TokenPreferences) : TokenPreferences =
        tokenPreferences.copy(
            clientAccessToken = clientAccessToken,
        )
}
