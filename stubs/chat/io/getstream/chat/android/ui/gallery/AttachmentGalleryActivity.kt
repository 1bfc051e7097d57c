// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// attachment gallery. It lists the images it was opened with; after one is picked, "Reply" and
// "Show in chat" hand it to the handlers the message list set, and the gallery closes.
package io.getstream.chat.android.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.textRow
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView

/**
 * The SDK's gallery pages through full-screen images and also offers download and delete handlers.
 * This stub lists the items and offers only reply and show in chat.
 */
public class AttachmentGalleryActivity : FragmentActivity() {

    public fun interface AttachmentShowInChatOptionHandler {
        public fun onClick(result: AttachmentGalleryResultItem)
    }

    public fun interface AttachmentReplyOptionHandler {
        public fun onClick(result: AttachmentGalleryResultItem)
    }

    private var selected: AttachmentGalleryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = galleryItems
        selected = items.firstOrNull()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val selectedLabel = TextView(this)
        fun showSelected() {
            // Here the picked image is named in a text label, by its title or its URL, rather than
            // shown full size.
            selectedLabel.text = selected?.let { "Selected: ${it.attachment.title ?: it.attachment.imageUrl.orEmpty()}" } ?: "No images"
        }
        root.addView(selectedLabel)
        root.addView(
            MediaAttachmentGridView(this).apply {
                setAttachments(items)
                setMediaClickListener { position ->
                    selected = items[position]
                    showSelected()
                }
            },
        )
        root.addView(textRow("Reply", onClick = { finishWith { attachmentReplyOptionHandler?.onClick(it) } }))
        root.addView(textRow("Show in chat", onClick = { finishWith { attachmentShowInChatOptionHandler?.onClick(it) } }))
        showSelected()
        setContentView(root)
    }

    private fun finishWith(action: (AttachmentGalleryResultItem) -> Unit) {
        selected?.let { item ->
            action(AttachmentGalleryResultItem(item.messageId, item.cid, item.user.displayName(), item.isMine, item.attachment.imageUrl))
        }
        finish()
    }

    public companion object {
        @JvmStatic
        public var attachmentShowInChatOptionHandler: AttachmentShowInChatOptionHandler? = null

        @JvmStatic
        public var attachmentReplyOptionHandler: AttachmentReplyOptionHandler? = null

        private var galleryItems: List<AttachmentGalleryItem> = emptyList()

        @JvmStatic
        public fun createIntent(context: Context, attachmentGalleryItems: List<AttachmentGalleryItem>): Intent {
            galleryItems = attachmentGalleryItems
            return Intent(context, AttachmentGalleryActivity::class.java)
        }
    }
}
