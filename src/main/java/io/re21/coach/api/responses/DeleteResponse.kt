package io.re21.coach.api.responses

import w9.b_2

/**
 * Both fields are nullable despite their non-null defaults.
 */
data class DeleteResponse(
    @b_2("code")
    val code: Int? = 0,
    @b_2("message")
    val message: String? = ""
)
