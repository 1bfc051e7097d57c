package io.re21.coach.api.payloads.authenticaiton

import w9.b_2

/**
 * otp carries the "code" tag, matching its field in VerifyOtpError.
 */
data class VerifyOtpPayload(
    private var token: String,
    @field:b_2("code") private var otp: String
) {

    data class VerifyOtpError(
        private var general: String? = null,
        private var token: String? = null,
        @field:b_2("code") private var otp: String? = null
    )
}
