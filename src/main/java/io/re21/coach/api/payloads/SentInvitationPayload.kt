/*
 * Request body linking a user and a coach with an invitation status. Gson serializes it under
 * snake_case keys, and equality and hashing cover all three values.
 */
package io.re21.coach.api.payloads

import com.google.gson.annotations.SerializedName

/**
 * Constructor arguments are copied into private vals, so the values can't change after
 * construction and are reachable only through serialization.
 */
class SentInvitationPayload(userId: Long, coachId: Long, status: String) {

    @SerializedName("user_id")
    private val userId: Long = userId

    @SerializedName("coach_id")
    private val coachId: Long = coachId

    @SerializedName("status")
    private val status: String = status

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentInvitationPayload) return false

        if (userId != other.userId) return false
        if (coachId != other.coachId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three values with the usual multiply-by-31 chain, so the order of the
        // fields affects the hash.
        var result = userId.hashCode()
        result = 31 * result + coachId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "SentInvitationPayload(userId=$userId, coachId=$coachId, status=$status)"
    }


}
