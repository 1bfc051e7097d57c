/*
 * Holds one user record as parsed from JSON by Gson, with each property tied to its snake_case key
 * by @SerializedName. Every field except id is nullable, so a key missing from the payload leaves
 * that field null. Two derived members add a plus-prefixed phone and a client id that is never
 * null.
 */
package io.re21.coach.vo

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class User(
    @SerializedName("id") val id: Long,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("self_service_id") val selfServiceId: Long?,
    @SerializedName("client_id") val clientId: Long?,
    @SerializedName("token") val mifosAccessToken: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("new_password") val newPassword: String?,
    @SerializedName("personal_access_token") val personalAccessToken: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("points") val points: Double?,
    @SerializedName("gender") val gender: Re21Gender?,
    @SerializedName("dob") val dob: LocalDate?,
    @SerializedName("dfl_level") val dflLevel: Int?,
    @SerializedName("nrc") val nrc: String?,
    @SerializedName("township") val township: Township?,
    @SerializedName("organisation") val organization: Organization?,
    @SerializedName("organisation_name") val organizationName: String?,
    @SerializedName("jobtitle") val jobTitle: JobTitle?,
    @SerializedName("job_title_name") val jobTitleName: String?,
    @SerializedName("verification_status") val verificationStatus: RalvaZaStatus?,
    @SerializedName("connection") val connectionCount: Int?,
) {
    /**
     * Computed once at construction and fixed from then on: a null phone gives just "+", and phone
     * "95912" gives "+95912".
     */
    val phoneWithPlus = '+' + (phone ?: "")
    /**
     * Recomputed on each read; a null clientId reads as 0L, so callers cannot tell a missing id
     * from an id of zero.
     */
    val clientIdOrZero: Long get() = clientId ?: 0L
}
