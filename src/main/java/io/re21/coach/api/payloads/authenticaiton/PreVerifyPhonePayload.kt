/*
 * Sends a phone alone, with room for a general or phone error.
 */
package io.re21.coach.api.payloads.authenticaiton

data class PreVerifyPhonePayload(
    val phone: String,
){
    data class PreVerifyPhoneError(
        var general: String? = null,
        var phone: String? = null
    )
}
