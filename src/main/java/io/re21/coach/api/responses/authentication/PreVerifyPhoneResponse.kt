/*
 * Gson-mapped pre-verification reply: token, otp from JSON code, and timeout.
 */
package io.re21.coach.api.responses.authentication

import com.google.gson.annotations.SerializedName

data class PreVerifyPhoneResponse(
    val token: String,
    @SerializedName("code") val otp: String,
    val timeout: Long,
)
