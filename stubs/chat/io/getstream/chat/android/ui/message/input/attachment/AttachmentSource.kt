// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: where attachments
// picked for a message come from.
package io.getstream.chat.android.ui.message.input.attachment

public enum class AttachmentSource {
    MEDIA,
    FILE,
    CAMERA,
}
