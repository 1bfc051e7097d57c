package io.re21.coach.vo

import com.google.gson.annotations.SerializedName

/**
 * A released version of the app as the server lists it; stored in the AppVersion table.
 */
data class AppVersion(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: Int,
    @SerializedName("is_force_update") val isForceUpdate: Boolean,
    @SerializedName("app_url") val appUrl: String,
)
