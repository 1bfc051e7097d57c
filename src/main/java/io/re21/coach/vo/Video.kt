/*
 * Describes one video file as parsed from JSON by Gson, and @Parcelize makes it Parcelable so it
 * can travel in Android bundles.
 */
package io.re21.coach.vo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("url") val url: String?,
) : Parcelable {

    /**
     * Builds an empty video, with id 0 and every other field null.
     */
    constructor() : this(
        0L,
        null,
        null,
        null,
        null
    )
}
