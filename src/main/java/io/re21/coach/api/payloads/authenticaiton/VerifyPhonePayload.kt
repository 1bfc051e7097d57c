/*
 * Carries a phone-verification request made of a token, a one-time code and a timeout, plus a
 * nested holder for per-field error messages. Gson reads and writes both `otp` properties under
 * the JSON key "code". Equality, hashing and `toString` are written by hand over every property.
 * Two instances with the same values therefore compare equal and hash alike.
 */
package io.re21.coach.api.payloads.authenticaiton

import com.google.gson.annotations.SerializedName

class VerifyPhonePayload(
  val token: String,
  @SerializedName("code") val otp: String,
  val timeout: Long
) {
  /**
   * Every field is mutable and starts as null, so a null field means no message for that field.
   */
  class VerifyPhoneError {
    var general: String? = null
    var phone: String? = null
    var token: String? = null
    @SerializedName("code")
    var otp: String? = null

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerifyPhoneError) return false

      if (general != other.general) return false
      if (phone != other.phone) return false
      if (token != other.token) return false
      if (otp != other.otp) return false

      return true
    }

    /**
     * Starts from `general` and folds in each later field as 31 times the running result plus its
     * hash, with null counted as 0; an all-null error hashes to 0.
     */
    override fun hashCode(): Int {
      var result = general?.hashCode() ?: 0
      result = 31 * result + (phone?.hashCode() ?: 0)
      result = 31 * result + (token?.hashCode() ?: 0)
      result = 31 * result + (otp?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "VerifyPhoneError(general=$general, phone=$phone, token=$token, otp=$otp)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerifyPhonePayload) return false

    if (token != other.token) return false
    if (otp != other.otp) return false
    if (timeout != other.timeout) return false

    return true
  }

  /**
   * Hashes the same three properties that `equals` compares, in the same order, so equal payloads
   * always give equal hashes.
   */
  override fun hashCode(): Int {
    var result = token.hashCode()
    result = 31 * result + otp.hashCode()
    result = 31 * result + timeout.hashCode()
    return result
  }

  override fun toString(): String {
    return "VerifyPhonePayload(token=$token, otp=$otp, timeout=$timeout)"
  }
}
