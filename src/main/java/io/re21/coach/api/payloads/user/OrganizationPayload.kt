/*
 * Holds the chosen organization and job title with their display names and contact-person details;
 * as a data class it gets `equals`, `hashCode`, `toString` and `copy` over all eight properties.
 */
package io.re21.coach.api.payloads.user

import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization

data class OrganizationPayload(
  val organization: Organization,
  val organizationName: String,
  val jobTitle: JobTitle,
  val jobTitleName: String,
  val contactPersonName: String,
  val contactPersonPhone: String,
  val contactPersonEmail: String,
  val contactPersonPosition: String
)
