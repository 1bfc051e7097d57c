/*
 * Gson-mapped OTP request reply, where otp is read from JSON code.
 */
package io.re21.coach.api.responses.authentication

import com.google.gson.annotations.SerializedName

data class RequestOtpResponse(
        val token: String,
        @SerializedName("code")
        val otp: String,
)
