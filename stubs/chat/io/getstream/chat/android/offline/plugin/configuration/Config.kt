// Stand-in for the chat SDK's offline plugin (Stream Chat Android 5.x), which no registry serves:
// its configuration as the app builds it.
package io.getstream.chat.android.offline.plugin.configuration

import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType

public data class Config @JvmOverloads constructor(
    val backgroundSyncEnabled: Boolean = true,
    val userPresence: Boolean = true,
    val persistenceEnabled: Boolean = true,
    val uploadAttachmentsNetworkType: UploadAttachmentsNetworkType = UploadAttachmentsNetworkType.CONNECTED,
    val useSequentialEventHandler: Boolean = false,
)
