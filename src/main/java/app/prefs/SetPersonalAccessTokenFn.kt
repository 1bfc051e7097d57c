/*
 * Produces a copy of the given token preferences whose personal access token is replaced by the
 * constructor's value.
 */
package app.prefs

import io.re21.coach.prefs.models.TokenPreferences

class SetPersonalAccessTokenFn(private val personalAccessToken: String) {
  suspend operator fun invoke(preferences: TokenPreferences): TokenPreferences =
    preferences.copy(personalAccessToken = personalAccessToken)
}
