/*
 * Request body pairing a user id with a Firebase messaging token, serialized by Gson under
 * snake_case keys and compared by both values.
 */
package io.re21.coach.api.payloads

import com.google.gson.annotations.SerializedName

/**
 * Both values are private and immutable, so Gson serialization is the only way they are read.
 */
class UploadFcmTokenPayload(userId: Long, firebaseToken: String) {

    @SerializedName("user_id")
    private val userId: Long = userId

    @SerializedName("firebase_token")
    private val firebaseToken: String = firebaseToken

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFcmTokenPayload) return false

        if (userId != other.userId) return false
        if (firebaseToken != other.firebaseToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + firebaseToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadFcmTokenPayload(userId=$userId, firebaseToken=$firebaseToken)"
    }


}
