package io.re21.coach.vo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * An organisation from the server's list; cached in the organization table.
 */
@Serializable
data class Organization(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
)
