/*
 * Request body naming a phone to send an OTP to, with nested per-field errors.
 */
package io.re21.coach.api.payloads.authenticaiton

data class RequestOtpPayload(private var phone: String, private var timeout: Int = 0) {
    data class RequestOtpError(private var general: String? = null, private var phone: String? = null)
}
