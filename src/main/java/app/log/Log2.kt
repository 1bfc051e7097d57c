package app.log

import timber.log.Timber

/** Logs the device's FCM token under [tag], so a test device's token can be read from the log. */
object Log2 {
    const val tag = "FcmToken"

    fun logToken(token: String, tag: String) {
        Timber.tag(tag).d("FCM token: %s", token)
    }
}
