/*
 * Pairs a token with an OTP, which Gson writes under the key "code"; the nested error type also
 * reads the OTP message from "code".
 */
package io.re21.coach.api.payloads.authenticaiton

import com.google.gson.annotations.SerializedName

data class ResetPasswordPayload(
    private val token: String,
    @field:SerializedName("code") private val otp: String
) {
    data class ResetPasswordError(
        val general: String? = null,
        private val token: String? = null,
        @field:SerializedName("code") val otp: String? = null,
    )
}
