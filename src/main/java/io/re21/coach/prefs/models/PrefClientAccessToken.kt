package io.re21.coach.prefs.models

import kotlinx.serialization.Serializable

/**
 * Client access token kept in preferences
 *
 * @property tokenType Token type
 * @property expirationTime Expiration time of the token
 * @property token Access token
 */
@Serializable
class PrefClientAccessToken internal constructor(
    val tokenType: String,
    val expirationTime: Long,
    val token: String,
) {
    /**
     * Empty has zero expiration and blank strings; check for it with equals, which compares field
     * values.
     */
    companion object {

        /**
         * An empty access token value
         */
        val Empty = PrefClientAccessToken(
            tokenType = "",
            expirationTime = 0,
            token = ""
        )
    }

    /**
     * All three fields are compared, so the same token string with a new expiration time is a
     * different value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefClientAccessToken) return false

        if (tokenType != other.tokenType) return false
        if (expirationTime != other.expirationTime) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tokenType.hashCode()
        result = 31 * result + expirationTime.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrefClientAccessToken(tokenType=$tokenType, expirationTime=$expirationTime, token=$token)"
    }
}
