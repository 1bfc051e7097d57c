package app.prefs

import io.re21.coach.prefs.models.PrefClientAccessToken
import io.re21.coach.prefs.models.TokenPreferences

/** Resets the stored tokens on log-out; the FCM token is kept. */
internal class ClearTokensAction {
    /**
     * Fields other than these three keep their values, because copy only replaces the named ones.
     */
    suspend operator fun invoke(tokenPreferences: TokenPreferences) : TokenPreferences =
        tokenPreferences.copy(
            clientAccessToken = PrefClientAccessToken.Empty,
            personalAccessToken = "",
            mifosAccessToken = "",
        )
}
