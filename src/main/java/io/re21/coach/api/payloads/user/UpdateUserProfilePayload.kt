/*
 * Builds the multipart form fields for a user-profile update, turning each profile value into a
 * RequestBody keyed by the server's field name. The data class only holds the values.
 * toMultipartParts reads them in one pass and uses the ContentResolver only to name and stream a
 * local avatar image. The nested error class holds one optional message per field.
 */
package io.re21.coach.api.payloads.user

import android.content.ContentResolver
import app.events.UriRequestBody
import extensions.getFileName
import extensions.isNotNullOrEmpty
import io.re21.coach.vo.Image
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.Re21Gender
import io.re21.coach.vo.State
import io.re21.coach.vo.Township
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import utils.idBody
import utils.textBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType

data class UpdateUserProfilePayload(
    val name: String,
    val gender: Re21Gender,
    val dob: LocalDate,
    val avatar: Image?,
    val nrc: String,
    val organization: Organization?,
    val customOrganization: String?,
    val jobTitle: JobTitle?,
    val customJobTitle: String?,
    val township: Township,
    val state: State
) {
    /**
     * Name, gender, dob, nrc, township_id and city_id are always set. Organization, job title and
     * their custom text are added only when present, so an absent value means no key at all. For
     * example, a dob of 5 March 2000 is sent as "2000-03-05".
     */
    fun toMultipartParts(resolver: ContentResolver): Map<String, RequestBody> {
        val df = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val parts = mutableMapOf<String, RequestBody>()

        parts["name"] = name.textBody
        parts["gender"] = gender.value.textBody
        parts["dob"] = df.format(dob).textBody
        parts["nrc"] = nrc.textBody

        // There are three avatar cases: null sends an empty text part, a local uri streams the
        // file, and otherwise a non-empty url is sent back as text. If neither a uri nor a url is
        // set, no avatar key is added.
        if (avatar == null) {
            parts["avatar"] = "".textBody
        } else if (avatar.uri != null) {
            val uri = avatar.uri!!
            // An empty resolved file name falls back to the word avatar.
            val name = uri.getFileName(resolver).let {
                val name = "avatar"
                if (it.isNotEmpty()) it else name
            }

            // The part key carries the file name into the Content-Disposition header
            parts["avatar\"; filename=\"$name"] =
                UriRequestBody("image/*".toMediaType(), resolver, uri)
        } else if (avatar.url.isNotNullOrEmpty()) {
            parts["avatar"] = avatar.url!!.textBody
        }

        // The org_id and org_other checks are independent, so both keys can be sent together.
        organization?.let { parts["org_id"] = it.id.idBody }

        if (customOrganization.isNotNullOrEmpty()) {
            parts["org_other"] = customOrganization!!.textBody
        }

        jobTitle?.let { parts["job_title_id"] = jobTitle.id.idBody }

        if (customJobTitle.isNotNullOrEmpty()) {
            parts["job_title_other"] = customJobTitle!!.textBody
        }

        parts["township_id"] = township.id.idBody
        // The server's city_id field takes the id of the selected State.
        parts["city_id"] = state.id.idBody

        return parts
    }

    /**
     * Holds mutable per-field error messages, each null until set.
     */
    data class UpdateUserProfileError(
        var general: String? = null,
        var name: String? = null,
        var gender: String? = null,
        var dob: String? = null,
        var avatar: String? = null,
        var nrc: String? = null
    )
}
