/*
 * Returns a copy of the given TokenPreferences whose mifosAccessToken is the held token; other
 * fields are kept.
 */
package app.prefs

import io.re21.coach.prefs.models.TokenPreferences

internal class SetMifosTokenAction(
    private val mifosToken: String,
) {
    suspend operator fun invoke(tokenPreferences: TokenPreferences) : TokenPreferences =
        tokenPreferences.copy(
            mifosAccessToken = mifosToken,
        )
}
