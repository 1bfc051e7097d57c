/*
 * Holds a person read from JSON by the Gson field names, derives connection flags from the
 * connection's status and converts to a User.
 */
package io.re21.coach.vo

import com.google.gson.annotations.SerializedName

import util.TextChecks

import java.time.LocalDate

data class People(
  @SerializedName("id") val id: Long,
  @SerializedName("avatar") val avatar: String?,
  @SerializedName("created_at") val createdAt: String?,
  @SerializedName("email") val email: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("phone") val phone: String?,
  @SerializedName("points") val points: Double?,
  @SerializedName("gender") val gender: Re21Gender?,
  @SerializedName("dob") val dob: LocalDate?,
  @SerializedName("dfl_level") val dflLevel: Int?,
  @SerializedName("connection") val connection: UserConnection?,
  @SerializedName("township") val township: Township?
) {

  /**
   * Flags are computed once at construction from the immutable connection; a null connection makes
   * every flag false.
   */
  val hasConnection = connection?.status != null
  val isInviting = connection?.status == UserConnectionStatus.Invited
  private val isAccepted = connection?.status == UserConnectionStatus.Accepted
  /**
   * Requires both an Accepted status and a channelId that TextChecks.hasText accepts; the explicit
   * null check lets connection be smart-cast.
   */
  val isChatAvailable =
    connection != null && connection.status == UserConnectionStatus.Accepted && TextChecks.hasText(
      connection.channelId
    )
  private val isRejected =
    connection?.status == UserConnectionStatus.Rejected

  /**
   * Copies only the fields People shares with User; the account-only fields, such as tokens and
   * organization, are set to null.
   */
  fun toUser() = User(
    selfServiceId = null,
    clientId = null,
    mifosAccessToken = null,
    newPassword = null,
    personalAccessToken = null,
    updatedAt = null,
    nrc = null,
    organization = null,
    organizationName = null,
    jobTitle = null,
    jobTitleName = null,
    verificationStatus = null,
    connectionCount = null,
    id = id,
    avatar = avatar,
    createdAt = createdAt,
    email = email,
    name = name,
    phone = phone,
    points = points,
    gender = gender,
    dob = dob,
    township = township,
    dflLevel = dflLevel
  )
}
