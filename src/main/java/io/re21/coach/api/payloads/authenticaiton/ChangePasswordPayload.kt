package io.re21.coach.api.payloads.authenticaiton

import w9.b_2

/**
 * currentPassword may be null, while password and passwordConfirmation are always required.
 */
data class ChangePasswordPayload(
    @b_2("current_password")
    val currentPassword: String?,
    @b_2("password")
    val password: String,
    @b_2("password_confirmation")
    val passwordConfirmation: String,
){
    /**
     * Every field defaults to null and stays mutable, so unset errors read as null.
     */
    data class ChangePasswordError(
        @b_2("general")
        var general: String?=null,
        @b_2("current_password")
        var currentPassword: String?=null,
        @b_2("password")
        var password: String?=null,
        @b_2("password_confirmation")
        var passwordConfirmation: String?=null
    )
}
