/*
 * Collects the values entered at sign-up and turns them into named multipart form parts for a
 * registration request. It also holds a nested type that Gson fills from the server's per-field
 * validation errors. A caller builds the payload, then calls buildFormParts with a
 * ContentResolver, which is used to name and stream the optional avatar image. Which optional
 * parts appear depends on what is set: a chosen organization or job title sends its id, while
 * custom text is sent only when it is non-empty.
 */
package io.re21.coach.api.payloads.authenticaiton

import android.content.ContentResolver
import io.re21.coach.vo.Image
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.Re21Gender
import io.re21.coach.vo.State
import io.re21.coach.vo.Township
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.RequestBody.Companion.toRequestBody
import app.events.UriRequestBody
import utils.getFileName
import utils.isNotNullOrEmpty
import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType

data class RegisterPayload(
    private val name: String,
    private val phone: String,
    private val password: String,
    private val confirmedPassword: String,
    private val gender: Re21Gender,
    private val dob: LocalDate,
    private val avatar: Image?,
    private val nrc: String,
    private val organization: Organization?,
    private val customOrganization: String?,
    private val jobTitle: JobTitle?,
    private val customJobTitle: String?,
    private val township: Township,
    private val state: State,
    private val contactPersonName: String?,
    private val contactPersonEmail: String?,
    private val contactPersonPhone: String?,
    private val contactPersonPosition: String?,
) {

    data class RegisterError(
        val general: String? = null,
        val name: String? = null,
        val phone: String? = null,
        private var password: String? = null,
        @field:SerializedName("password_confirmation") private var confirmedPassword: String? = null,
        val gender: String? = null,
        private var dob: String? = null,
        private var avatar: String? = null,
        @field:SerializedName("nrc") private var nrc: String? = null,
        @field:SerializedName("org_id") private var organizationId: String? = null,
        @field:SerializedName("org_other") private var customOrganization: String? = null,
        @field:SerializedName("position") private var jobTitleId: String? = null,
        @field:SerializedName("company") private var customJobTitle: String? = null,
        @field:SerializedName("township_id") private var townshipId: String? = null,
        @field:SerializedName("city_id") private var stateId: String? = null
    )

    /**
     * Returns a new map on each call, keyed by form part name; every text value is sent as a UTF-8
     * body with no content type.
     */
    fun buildFormParts(resolver: ContentResolver): Map<String, RequestBody> {
        /**
         * For example, 7 March 1990 is sent as 1990-03-07.
         */
        val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return mutableMapOf<String, RequestBody>().apply {
            put("name", name.toRequestBody())
            put("phone", phone.toRequestBody())
            put("password", password.toRequestBody())
            put("password_confirmation", confirmedPassword.toRequestBody())
            put("gender", gender.value.toRequestBody())
            put("dob", dob.format(pattern).toRequestBody())
            put("nrc", nrc.toRequestBody())
            // A chosen organization shuts out the whole else branch: the custom organization name
            // and the four verification contact fields are sent only when there is no
            // organization, and each only when it is not null or empty.
            if (organization != null) put("org_id", organization.id.toRequestBody())
            else {
                if (customOrganization.isNotNullOrEmpty()) put(
                    "org_other", customOrganization.toRequestBody()
                )

                if (contactPersonName.isNotNullOrEmpty()) put(
                    "verification_contact_name",
                    contactPersonName.toRequestBody()
                )

                if (contactPersonPhone.isNotNullOrEmpty()) put(
                    "verification_contact_phone",
                    contactPersonPhone.toRequestBody()
                )

                if (contactPersonEmail.isNotNullOrEmpty()) put(
                    "verification_contact_email",
                    contactPersonEmail.toRequestBody()
                )

                if (contactPersonPosition.isNotNullOrEmpty()) put(
                    "verification_contact_title",
                    contactPersonPosition.toRequestBody()
                )
            }

            // The job title id and the custom job title are checked separately, so both parts are
            // sent when both are set.
            if (jobTitle != null) put("job_title_id", jobTitle.id.toRequestBody())
            if (customJobTitle.isNotNullOrEmpty()) put(
                "job_title_other",
                customJobTitle.toRequestBody()
            )
            // Township and state are always sent; the state id goes under city_id.
            put("township_id", township.id.toRequestBody())
            put("city_id", state.id.toRequestBody())

            // The avatar part is added only when both the image and its uri are present; for a
            // picked file named me.jpg the key becomes avatar"; filename="me.jpg, and an empty
            // file name falls back to avatar.
            avatar?.uri?.let { uri ->
                val fileName = uri.getFileName(resolver).ifEmpty { "avatar" }
                // The part name carries the file name into the multipart Content-Disposition header
                put(
                    "avatar\"; filename=\"$fileName",
                    UriRequestBody("image/*".toMediaType(), resolver, uri)
                )
            }
        }
    }
}
