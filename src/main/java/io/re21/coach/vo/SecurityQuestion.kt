/*
 * Holds a security question's id and text. equals, hashCode and toString are written by hand over
 * both fields.
 */
package io.re21.coach.vo

class SecurityQuestion(val id: Int, val question: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SecurityQuestion) return false

    if (id != other.id) return false
    if (question != other.question) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id
    // Mixes the id and the text with the multiplier 31, matching the two fields that equals
    // checks.
    result = 31 * result + question.hashCode()
    return result
  }

  override fun toString(): String {
    return "SecurityQuestion(id=$id, question=$question)"
  }
}
