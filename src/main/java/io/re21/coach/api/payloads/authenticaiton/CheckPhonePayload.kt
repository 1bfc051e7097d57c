/*
 * Sends one phone number and holds the general or phone error that may come back.
 */
package io.re21.coach.api.payloads.authenticaiton

import com.google.gson.annotations.SerializedName

data class CheckPhonePayload(
    val phone: String
) {
    data class CheckPhoneError(
        @SerializedName("general")
        var general: String? = null,
        @SerializedName("phone")
        var phone: String? = null
    )
}
