/*
 * Links a coach to a user by their ids, with a connection status and an optional chat channel id.
 */
package io.re21.coach.vo

import com.google.gson.annotations.SerializedName

/**
 * The nested User objects default to null, and channelId defaults to an empty string although it
 * stays nullable.
 */
data class UserConnection(
    @SerializedName("id") val id: Long,
    @SerializedName("coach") val coach: User? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("coach_id") val coachId: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("status") val status: UserConnectionStatus,
    @SerializedName("channel_id") val channelId: String? = ""
)
