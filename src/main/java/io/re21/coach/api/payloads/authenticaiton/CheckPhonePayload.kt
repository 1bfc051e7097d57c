package io.re21.coach.api.payloads.authenticaiton

import w9.b_2

data class CheckPhonePayload(
    val phone: String
) {
    /**
     * Fields default to null, so a field without an error reads as null.
     */
    data class CheckPhoneError(
        @b_2("general")
        var general: String? = null,
        @b_2("phone")
        var phone: String? = null
    )
}
