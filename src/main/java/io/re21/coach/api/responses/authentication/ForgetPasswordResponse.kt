/*
 * Gson-mapped password-reset reply, where the JSON key code fills otp.
 */
package io.re21.coach.api.responses.authentication

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponse(
    val token: String,
    @SerializedName("code") val otp: String
)
