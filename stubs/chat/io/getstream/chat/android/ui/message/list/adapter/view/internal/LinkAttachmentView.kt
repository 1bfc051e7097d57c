// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: a
// link preview (title, text, link) with the progress bar shown while its image loads.
package io.getstream.chat.android.ui.message.list.adapter.view.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.getstream.chat.android.client.models.Attachment

public class LinkAttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public class Binding(
        @JvmField public val titleTextView: TextView,
        @JvmField public val descriptionTextView: TextView,
        @JvmField public val linkTextView: TextView,
        @JvmField public val progressBar: ProgressBar,
    )

    @JvmField
    public val binding: Binding = Binding(TextView(context), TextView(context), TextView(context), ProgressBar(context))

    init {
        orientation = VERTICAL
        addView(binding.progressBar)
        addView(binding.titleTextView)
        addView(binding.descriptionTextView)
        addView(binding.linkTextView)
        binding.progressBar.visibility = View.GONE
    }

    public fun showLinkAttachment(attachment: Attachment) {
        binding.titleTextView.text = attachment.title.orEmpty()
        binding.descriptionTextView.text = attachment.text.orEmpty()
        binding.linkTextView.text = attachment.titleLink ?: attachment.url.orEmpty()
        // This stub loads no image, so the progress bar stays shown whenever the attachment has an
        // image URL; the SDK's view loads the preview image and hides the bar once loading ends.
        binding.progressBar.visibility = if (attachment.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
