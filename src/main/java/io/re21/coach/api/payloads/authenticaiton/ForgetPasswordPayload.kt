/*
 * Sends a phone and a timeout that defaults to 60; its error type keeps timeout as an Int, not
 * text.
 */
package io.re21.coach.api.payloads.authenticaiton

data class ForgetPasswordPayload(
    val phone: String,
    val timeout:Int= 60
) {
    data class ForgetPasswordError(
        var general: String? = null,
        var phone: String? = null,
        var timeout: Int? = null,
    )
}
