package helper

/**
 * Knows where attachment images are served from. The chat service signs the links of images on its
 * own CDN, so only links to those hosts carry an expiry worth checking.
 */
class AttachmentHelper {
    companion object {
        @JvmField
        val imageHostPattern: Regex = "^(.+\\.)?stream-io-cdn\\.com$".toRegex()
    }
}
