package io.re21.coach.vo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A job title from the server's list; cached in the job_title table.
 */
@Serializable
data class JobTitle(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
)
