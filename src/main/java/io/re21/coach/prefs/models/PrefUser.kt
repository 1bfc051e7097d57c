/*
 * Holds a kotlinx-serializable copy of a User. The secondary constructor builds it from a User,
 * and toUser builds a User back from it, so a User can be encoded and decoded through this class.
 * The date of birth is wrapped in LocalDateWrapper on the way in and unwrapped through its value
 * on the way out. The User's verificationStatus is kept here as ralvaZaStatus.
 */
package io.re21.coach.prefs.models

import io.re21.coach.vo.RalvaZaStatus
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.Re21Gender
import io.re21.coach.vo.State
import io.re21.coach.vo.Township
import io.re21.coach.vo.User
import io.re21.coach.vo.workaround.LocalDateWrapper
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoded data must contain it. Any other missing key takes its
 * default, which is null except for organizationName (an empty string) and connectionCount (0).
 */
@Serializable
data class PrefUser(
    val id: Long,
    val avatar: String? = null,
    val createdAt: String? = null,
    val email: String? = null,
    val selfServiceId: Long? = null,
    val clientId: Long? = null,
    val mifosAccessToken: String? = null,
    val name: String? = null,
    val newPassword: String? = null,
    val personalAccessToken: String? = null,
    val phone: String? = null,

    val updatedAt: String? = null,
    val points: Double? = null,
    val gender: Re21Gender? = null,
    val dob: LocalDateWrapper? = null,

    val dflLevel: Int? = null,
    val nrc: String? = null,
    val state: State? = null,
    val township: Township? = null,
    val organization: Organization? = null,
    val organizationName: String? = "",
    val jobTitle: JobTitle? = null,
    val jobTitleName: String? = null,
    val ralvaZaStatus: RalvaZaStatus? = null,
    val connectionCount: Int? = 0
){
    /** The stored form of a user the server sent. */
    constructor(user: User) : this(
        id = user.id,
        avatar = user.avatar,
        createdAt = user.createdAt,
        email = user.email,
        selfServiceId = user.selfServiceId,
        clientId = user.clientId,
        mifosAccessToken = user.mifosAccessToken,
        name = user.name,
        newPassword = user.newPassword,
        personalAccessToken = user.personalAccessToken,
        phone = user.phone,
        updatedAt = user.updatedAt,
        points = user.points,
        gender = user.gender,
        dob = user.dob?.let { LocalDateWrapper(it) },
        dflLevel = user.dflLevel,
        nrc = user.nrc,
        township = user.township,
        organization = user.organization,
        organizationName = user.organizationName,
        jobTitle = user.jobTitle,
        jobTitleName = user.jobTitleName,
        ralvaZaStatus = user.verificationStatus,
        connectionCount = user.connectionCount,
    )

    /**
     * Arguments go to User by position, not by name, so they must follow the order of User's
     * constructor parameters. If two neighbouring String or Long parameters there were swapped,
     * the values would shift silently with no compile error.
     */
    fun toUser(): User {
        return User(
            id,
            avatar,
            createdAt,
            email,
            selfServiceId,
            clientId,
            mifosAccessToken,
            name,
            newPassword,
            personalAccessToken,
            phone,
            updatedAt,
            points,
            gender,
            dob?.value,
            dflLevel,
            nrc,
            township,
            organization,
            organizationName,
            jobTitle,
            jobTitleName,
            ralvaZaStatus,
            connectionCount,
        )
    }
}
