// Stand-in for the chat SDK's offline plugin (Stream Chat Android 5.x), which no registry serves: the
// network an attachment upload waits for.
package io.getstream.chat.android.offline.model.message.attachments

public enum class UploadAttachmentsNetworkType {
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
}
