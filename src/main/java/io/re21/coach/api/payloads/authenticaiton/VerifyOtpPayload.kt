/*
 * Carries a token and an OTP for verification; Gson maps the OTP to "code" in both the request and
 * its per-field error type.
 */
package io.re21.coach.api.payloads.authenticaiton

import com.google.gson.annotations.SerializedName

data class VerifyOtpPayload(
    private var token: String,
    @field:SerializedName("code") private var otp: String
) {

    data class VerifyOtpError(
        private var general: String? = null,
        private var token: String? = null,
        @field:SerializedName("code") private var otp: String? = null
    )
}
