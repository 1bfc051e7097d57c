/*
 * Holds a phone and password for log-in, with matching general, phone and password error messages.
 */
package io.re21.coach.api.payloads.authenticaiton

data class LogInPayload(
    val phone: String,
    val password: String
){
    data class LogInError(
        var general: String? = null,
        var phone: String? = null,
        var password : String? = null
    )
}
