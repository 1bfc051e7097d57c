/*
 * Models a push message built either by Gson from the SerializedName keys or from a notification
 * data map via fromPayload, and is Parcelable so it can travel between Android components.
 */
package io.re21.coach.vo

import android.os.Parcelable

import app.events.GsonExclude

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

/**
 * The GsonExclude fields hold local state: createdAt defaults to construction time, and
 * notificationId, hasViewed and hasRead are vars so they can change after parsing.
 */
@Parcelize
data class PushMessage(
  @GsonExclude
  val id: Long = 0,

  @SerializedName("content_category") val contentCategory: String? = null,
  @SerializedName("content_id") val contentId: Long? = null,
  @SerializedName("content_text") val contentText: String? = null,
  @SerializedName("content_title") val contentTitle: String? = null,
  @SerializedName("icon_url") val iconUrl: String? = null,
  @SerializedName("image_url") val imageUrl: String? = null,
  @SerializedName("app_link") val link: String? = null,
  @SerializedName("action_text") val actionText: String? = null,

  @GsonExclude
  var notificationId: Int? = 0,

  @GsonExclude
  var createdAt: OffsetDateTime = OffsetDateTime.now(),

  @GsonExclude
  var hasViewed: Boolean? = false,

  @GsonExclude
  var hasRead: Boolean? = false,
) : Parcelable {

  companion object {
    /**
     * Map values are all strings, so content_id goes through toLongOrNull: a missing or
     * non-numeric value such as "12a" gives null instead of throwing; absent keys leave their
     * fields null and id stays 0.
     */
    fun fromPayload(map: Map<String, String>, notificationId: Int) =
      PushMessage(
        contentId = map["content_id"]?.toLongOrNull(),
        contentCategory = map["content_category"],
        contentTitle = map["content_title"],
        contentText = map["content_text"],
        iconUrl = map["icon_url"],
        imageUrl = map["image_url"],
        link = map["app_link"],
        actionText = map["action_text"],
        notificationId = notificationId
      )
  }
}
