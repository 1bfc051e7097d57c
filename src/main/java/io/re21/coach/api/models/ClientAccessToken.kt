/*
 * Gson-mapped client access token holding a token type, a relative lifetime in seconds and the
 * token string. The lifetime stays private and is read only through getExpiryTime, isValid and the
 * equality members. isValid decides whether the parsed token is usable.
 */
package io.re21.coach.api.models

import com.google.gson.annotations.SerializedName
import java.time.Instant

class ClientAccessToken {

    @SerializedName("token_type")
    var tokenType: String? = null
        private set

    @SerializedName("expires_in")
    private var expiresIn: Long? = null
        set(value) {
            field = value
        }

    /**
     * Converts the relative lifetime to an absolute epoch second from the clock at call time, e.g.
     * now 1000 with expiresIn 3600 gives 4600. Two calls at different times give different
     * results, and a missing lifetime gives 0.
     */
    fun getExpiryTime(): Long {
        return if (expiresIn == null) {
            0
        } else Instant.now().plusSeconds(expiresIn!!).epochSecond
    }

    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    /**
     * True only when token and type are non-empty and the lifetime is present and not negative; a
     * lifetime of 0 still counts as valid.
     */
    val isValid: Boolean
        get() = accessToken?.isNotEmpty() == true
                && expiresIn != null
                && expiresIn!! >= 0
                && tokenType?.isNotEmpty() == true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientAccessToken) return false

        if (tokenType != other.tokenType) return false
        if (expiresIn != other.expiresIn) return false
        if (accessToken != other.accessToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tokenType?.hashCode() ?: 0
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientAccessToken(tokenType=$tokenType, expiresIn=$expiresIn, accessToken=$accessToken)"
    }


}
