package io.re21.coach.vo

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picture: a local uri still to be uploaded, or the url of one already on the server. Parcelable,
 * as the sign-up steps pass it on as a navigation argument.
 */
@Parcelize
data class Image(
    val id: Long = 0,
    val name: String? = null,
    val type: String? = null,
    val size: Long? = null,
    val url: String? = null,
    val uri: Uri? = null,
) : Parcelable {
    companion object {
        fun fromUri(uri: Uri): Image = Image(id = System.currentTimeMillis(), uri = uri)

        fun fromUrl(url: String): Image = Image(id = System.currentTimeMillis(), url = url)

        /**
         * The url to load for a picture the server names (the server gives full urls); a missing or
         * blank one gives null, which the image loaders show as their fallback.
         */
        fun resolveUrl(url: String?): String? = url?.takeIf { it.isNotBlank() }
    }
}
