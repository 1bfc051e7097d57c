package io.re21.coach.api.payloads.authenticaiton

import w9.b_2

/**
 * otp carries the "code" tag, matching its field in ResetPasswordError.
 */
data class ResetPasswordPayload(
    private val token: String,
    @field:b_2("code") private val otp: String
) {
    data class ResetPasswordError(
        val general: String? = null,
        private val token: String? = null,
        @field:b_2("code") val otp: String? = null,
    )
}
