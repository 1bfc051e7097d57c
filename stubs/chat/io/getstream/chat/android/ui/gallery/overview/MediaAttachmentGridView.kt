// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// gallery's overview of its images, one row each; a tap goes to the listener with the row's position.
package io.getstream.chat.android.ui.gallery.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.textRow
import io.getstream.chat.android.ui.gallery.AttachmentGalleryItem

public class MediaAttachmentGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public fun interface MediaClickListener {
        public fun onClick(position: Int)
    }

    private var mediaClickListener: MediaClickListener? = null

    init {
        orientation = VERTICAL
    }

    public fun setMediaClickListener(listener: MediaClickListener?) {
        mediaClickListener = listener
    }

    public fun setAttachments(attachments: List<AttachmentGalleryItem>) {
        removeAllViews()
        attachments.forEachIndexed { position, item ->
            val title = item.attachment.title ?: item.attachment.name ?: item.attachment.imageUrl ?: item.attachment.type.orEmpty()
            addView(context.textRow("$title — ${item.user.displayName()}", onClick = { mediaClickListener?.onClick(position) }))
        }
    }
}
