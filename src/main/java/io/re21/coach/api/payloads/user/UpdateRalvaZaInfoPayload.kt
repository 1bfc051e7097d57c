/*
 * Builds the form fields for updating a user's organization, job title and RalvaZa status, as a
 * map from server field names to `FieldValue`. Every constructor property is optional.
 * `toFieldMap` writes a key only for values that are set, so absent values are left out rather
 * than sent empty. The verification status is the one key it always writes. Two nested error
 * classes hold nullable messages in private fields and, like the outer class, compare, hash and
 * print over every property.
 */
package io.re21.coach.api.payloads.user

import android.content.ContentResolver
import util.ofLong
import util.ofString
import ext.isNotNullOrEmpty
import io.re21.coach.vo.RalvaZaStatus
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import http.FieldValue

class UpdateRalvaZaInfoPayload(
  private val organization: Organization? = null,
  private val customOrganization: String? = null,
  private val jobTitle: JobTitle? = null,
  private val customJobTitle: String? = null,
  private val contactPersonName: String? = null,
  private val contactPersonEmail: String? = null,
  private val contactPersonPhone: String? = null,
  private val contactPersonPosition: String? = null,
  private val ralvaZaStatus : RalvaZaStatus? = null) {



  /**
   * Returns a new map on each call, keyed in insertion order since `mutableMapOf` yields a
   * `LinkedHashMap`. For example, organization id 5, no job title, `customJobTitle` "Nurse" and a
   * null status give `org_id`=5, then `verification_status` set to Pending's key, then
   * `job_title_other`="Nurse". In that case any contact-person values are dropped.
   */
  fun toFieldMap(resolver: ContentResolver): Map<String, FieldValue> {

    val fields = mutableMapOf<String, FieldValue>()

    // Contact person details are only sent when no known organization is selected
    organization?.let { fields["org_id"] = ofLong(it.id) } ?: run {
      // This branch runs only when `organization` is null. Each custom value is written only if it
      // passes `isNotNullOrEmpty`, so an empty `customOrganization` adds no `org_other` key.
      if (customOrganization.isNotNullOrEmpty()) { fields["org_other"] = ofString(customOrganization) }
      if (contactPersonName.isNotNullOrEmpty()) { fields["verification_contact_name"] = ofString(contactPersonName) }
      if (contactPersonPhone.isNotNullOrEmpty()) { fields["verification_contact_phone"] = ofString(contactPersonPhone) }
      if (contactPersonEmail.isNotNullOrEmpty()) { fields["verification_contact_email"] = ofString(contactPersonEmail) }
      if (contactPersonPosition.isNotNullOrEmpty()) { fields["verification_contact_title"] = ofString(contactPersonPosition) }
    }
    // Written on every call, falling back to Pending's key when `ralvaZaStatus` is null, so the
    // returned map is never empty.
    fields["verification_status"] = ofString( ralvaZaStatus?.key ?: RalvaZaStatus.Pending.key)




    // The job title keys are set independently of the organization branch; if both `jobTitle` and
    // `customJobTitle` are set, both `job_title_id` and `job_title_other` are sent.
    jobTitle?.let { fields["job_title_id"] = ofLong(it.id) }
    if (customJobTitle.isNotNullOrEmpty()) { fields["job_title_other"] = ofString(customJobTitle) }

    return fields
  }




  /**
   * Compares all nine private properties, including the contact details that `toFieldMap` leaves
   * out when an organization is set.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateRalvaZaInfoPayload) return false

    if (organization != other.organization) return false
    if (customOrganization != other.customOrganization) return false
    if (jobTitle != other.jobTitle) return false
    if (customJobTitle != other.customJobTitle) return false
    if (contactPersonName != other.contactPersonName) return false
    if (contactPersonEmail != other.contactPersonEmail) return false
    if (contactPersonPhone != other.contactPersonPhone) return false
    if (contactPersonPosition != other.contactPersonPosition) return false
    if (ralvaZaStatus != other.ralvaZaStatus) return false

    return true
  }

  override fun hashCode(): Int {
    var result = organization?.hashCode() ?: 0
    result = 31 * result + (customOrganization?.hashCode() ?: 0)
    result = 31 * result + (jobTitle?.hashCode() ?: 0)
    result = 31 * result + (customJobTitle?.hashCode() ?: 0)
    result = 31 * result + (contactPersonName?.hashCode() ?: 0)
    result = 31 * result + (contactPersonEmail?.hashCode() ?: 0)
    result = 31 * result + (contactPersonPhone?.hashCode() ?: 0)
    result = 31 * result + (contactPersonPosition?.hashCode() ?: 0)
    result = 31 * result + (ralvaZaStatus?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UpdateRalvaZaInfoPayload(organization=$organization, customOrganization=$customOrganization, jobTitle=$jobTitle, customJobTitle=$customJobTitle, contactPersonName=$contactPersonName, contactPersonEmail=$contactPersonEmail, contactPersonPhone=$contactPersonPhone, contactPersonPosition=$contactPersonPosition, ralvaZaStatus=$ralvaZaStatus)"
  }


  /**
   * Its six nullable message fields are private and start as null; `equals`, `hashCode` and
   * `toString` cover them all.
   */
  class UpdateUserProfileError {
    private var general: String? = null
    private var name: String? = null
    private var gender: String? = null
    private var dob: String? = null
    private var avatar: String? = null
    private var nrc: String? = null

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateUserProfileError) return false

      if (general != other.general) return false
      if (name != other.name) return false
      if (gender != other.gender) return false
      if (dob != other.dob) return false
      if (avatar != other.avatar) return false
      if (nrc != other.nrc) return false

      return true
    }

    override fun hashCode(): Int {
      var result = general?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (gender?.hashCode() ?: 0)
      result = 31 * result + (dob?.hashCode() ?: 0)
      result = 31 * result + (avatar?.hashCode() ?: 0)
      result = 31 * result + (nrc?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "UpdateUserProfileError(general=$general, name=$name, gender=$gender, dob=$dob, avatar=$avatar, nrc=$nrc)"
    }
  }

  /**
   * Has one private `general` field; its hash is that string's hash, or 0 when it is null.
   */
  class UpdateRalvaZaInfoError {
    private var general: String? = null

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateRalvaZaInfoError) return false

      if (general != other.general) return false

      return true
    }

    override fun hashCode(): Int {
      return general?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "UpdateRalvaZaInfoError(general=$general)"
    }
  }
}
