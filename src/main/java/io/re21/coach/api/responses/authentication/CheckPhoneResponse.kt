/*
 * Gson maps a phone-check reply here, with is_coach filling isCoach.
 */
package io.re21.coach.api.responses.authentication

import com.google.gson.annotations.SerializedName

data class CheckPhoneResponse(
    val id: String,
    val phone: String,
    @SerializedName("is_coach")
    val isCoach: Boolean,
)
