package io.re21.coach.api.responses

import com.google.gson.annotations.SerializedName

/**
 * Holds the code and message returned by a delete request, both nullable.
 */
data class DeleteResponse(
    @SerializedName("code")
    val code: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
)
