/*
 * Request body carrying a user's two security questions and answers together with a client id.
 * Gson writes each property under the snake_case key in its annotation, for example `question1` as
 * "question_1". Equality, hashing and `toString` are hand-written over all six properties.
 */
package io.re21.coach.api.payloads.user

import com.google.gson.annotations.SerializedName

class SecurityQuestionPayload(
  @SerializedName("user_id")
  val userId: Long,
  @SerializedName("client_id")
  val clientId: Long,
  @SerializedName("question_1")
  val question1: String,
  @SerializedName("answer_1")
  val answer1: String,
  @SerializedName("question_2")
  val question2: String,
  @SerializedName("answer_2")
  val answer2: String
) {
  /**
   * Compares every property, so two payloads with the same questions but different answers are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SecurityQuestionPayload) return false

    if (userId != other.userId) return false
    if (clientId != other.clientId) return false
    if (question1 != other.question1) return false
    if (answer1 != other.answer1) return false
    if (question2 != other.question2) return false
    if (answer2 != other.answer2) return false

    return true
  }

  /**
   * Combines the six hashes in declaration order with multiplier 31, so swapping the first and
   * second question pairs normally gives a different hash.
   */
  override fun hashCode(): Int {
    var result = userId.hashCode()
    result = 31 * result + clientId.hashCode()
    result = 31 * result + question1.hashCode()
    result = 31 * result + answer1.hashCode()
    result = 31 * result + question2.hashCode()
    result = 31 * result + answer2.hashCode()
    return result
  }

  override fun toString(): String {
    return "SecurityQuestionPayload(userId=$userId, clientId=$clientId, question1=$question1, answer1=$answer1, question2=$question2, answer2=$answer2)"
  }
}
