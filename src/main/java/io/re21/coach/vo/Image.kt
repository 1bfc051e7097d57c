package io.re21.coach.vo

import android.net.Uri

/**
 * A picture: a local uri still to be uploaded, or the url of one already on the server.
 */
data class Image(
    val id: Long = 0,
    val name: String? = null,
    val type: String? = null,
    val size: Long? = null,
    val url: String? = null,
    val uri: Uri? = null,
) {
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
