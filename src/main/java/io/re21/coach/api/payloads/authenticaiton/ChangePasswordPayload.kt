/*
 * Holds a password-change request with snake_case JSON keys set by SerializedName; only the
 * current password may be null.
 */
package io.re21.coach.api.payloads.authenticaiton

import com.google.gson.annotations.SerializedName

data class ChangePasswordPayload(
    @SerializedName("current_password")
    val currentPassword: String?,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String,
){
    /**
     * Holds error messages under the same keys, plus general for errors tied to no single field;
     * any message not set stays null.
     */
    data class ChangePasswordError(
        @SerializedName("general")
        var general: String?=null,
        @SerializedName("current_password")
        var currentPassword: String?=null,
        @SerializedName("password")
        var password: String?=null,
        @SerializedName("password_confirmation")
        var passwordConfirmation: String?=null
    )
}
