package io.re21.coach.vo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Where a coach's verification stands. The key is the value the server sends and takes.
 */
@Serializable
enum class RalvaZaStatus(val key: String) {
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("Accepted") Accepted("Accepted"),
    @SerializedName("Rejected") Rejected("Rejected"),
}
