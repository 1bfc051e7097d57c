/*
 * Holds the client, personal, mifos and FCM tokens together as one serializable preferences value.
 * Empty sets every string to blank and the client token to PrefClientAccessToken.Empty.
 */
package io.re21.coach.prefs.models

import kotlinx.serialization.Serializable

@Serializable
data class TokenPreferences(
    val clientAccessToken: PrefClientAccessToken,
    val personalAccessToken: String,
    val mifosAccessToken: String,
    val fcmToken: String
) {
    companion object {
        /**
         * Returns a reference to an empty [TokenPreferences] object
         */
        val Empty = TokenPreferences(
            clientAccessToken = PrefClientAccessToken.Empty,
            personalAccessToken = "",
            mifosAccessToken = "",
            fcmToken = ""
        )
    }
}
