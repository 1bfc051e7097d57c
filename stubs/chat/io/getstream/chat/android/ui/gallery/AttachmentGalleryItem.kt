// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: one
// image of a message shown in the gallery, and what the gallery hands back when an option is picked.
package io.getstream.chat.android.ui.gallery

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.User
import java.util.Date

public data class AttachmentGalleryItem(
    val attachment: Attachment,
    val user: User,
    val createdAt: Date?,
    val messageId: String,
    val cid: String,
    val isMine: Boolean,
)

public data class AttachmentGalleryResultItem(
    val messageId: String,
    val cid: String,
    val userName: String,
    val isMine: Boolean,
    val imageUrl: String?,
)
