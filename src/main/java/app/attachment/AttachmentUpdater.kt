/*
 * Merges freshly loaded chat messages with their earlier versions, keeps still-valid image urls,
 * and also serves as an image transcoder, analytics event logger and reveal-animation controller.
 * The only state is delegate, whose runtime type depends on the constructor used. show, logEvent
 * and transcode cast it to RevealAnimation, AnalyticsConnector and Resources respectively, and
 * each throws ClassCastException when it holds anything else. For messages, control runs from
 * updateAttachments(Message) to the list overload, which pairs each new attachment with an old one
 * through isSameAttachments and then passes the pair to refreshImage.
 */
package app.attachment

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import helper.AttachmentHelper
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import reveal.RevealAnimation
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

public class AttachmentUpdater(
    public val delegate: Any,
) : ResourceTranscoder<Bitmap, BitmapDrawable>, AnalyticsEventLogger {

    /**
     * Holds a list when [kind] is 1, a default connection pool when [kind] is 9 and a queue otherwise.
     */
    public constructor(kind: Int) : this(
        when (kind) {
            1 -> ArrayList<Any?>()
            // Gives the same pool as the three-argument constructor called with 5, 5 and
            // TimeUnit.MINUTES.
            9 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            else -> ArrayDeque<Any?>()
        },
    )

    /**
     * This is the constructor that transcode needs, since transcode casts delegate back to
     * Resources.
     */
    public constructor(resources: Resources) : this(resources as Any)

    public constructor(
        maxIdleConnections: Int,
        keepAliveDuration: Long,
        timeUnit: TimeUnit,
    ) : this(RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit))

    public constructor(attachmentHelper: AttachmentHelper = AttachmentHelper()) : this(attachmentHelper as Any)

    /**
     * Stops hiding and shows the view again if it is currently invisible.
     */
    public fun show() {
        val animation = delegate as RevealAnimation
        // The hide is cancelled even when the view is already visible, so a hide in progress stops
        // either way.
        animation.hideAnimator.cancel()
        if (animation.view.visibility == View.INVISIBLE) {
            animation.view.visibility = View.VISIBLE
            // resetView runs before showAnimator starts, so the show begins from the reset state.
            animation.resetView()
            animation.showAnimator.start()
        }
    }

    /**
     * Keeps the image url of [oldAttachment] in [newAttachment] while that url is still valid.
     */
    public fun refreshImage(newAttachment: Attachment, oldAttachment: Attachment?): Attachment {
        if (oldAttachment == null) {
            return newAttachment
        }
        val oldImageUrl = oldAttachment.imageUrl
        // An empty old url, or one equal to the new url, leaves nothing to carry over.
        if (oldImageUrl.isNullOrEmpty() || oldImageUrl == newAttachment.imageUrl) {
            return newAttachment
        }

        // only images served from a known host are reused
        val host = oldAttachment.imageUrl?.toHttpUrlOrNull()?.host
        // A url that okhttp cannot parse has no host and is treated like an unknown host.
        val isKnownHost = if (host != null) AttachmentHelper.imageHostPattern.matches(host) else false
        if (!isKnownHost) {
            return newAttachment
        }

        val url = oldAttachment.imageUrl?.toHttpUrlOrNull() ?: return newAttachment
        // If Expires=1000 and the clock reads 1500 seconds, then 1000 > 1500 fails and the new url
        // is kept. A non-numeric Expires also fails, while a url with no Expires parameter is
        // kept.
        val isValid = if (url.queryParameterNames.contains("Expires")) {
            // "Expires" holds the expiration time in seconds
            val expiration = url.queryParameter("Expires")?.toLongOrNull()
            // currentTimeMillis is divided by 1000 so that both sides of the comparison are in
            // seconds.
            expiration != null && expiration > System.currentTimeMillis() / 1000L
        } else {
            true
        }

        return if (isValid) {
            // Only imageUrl comes from the old attachment; every other field stays as in the new
            // one.
            newAttachment.copy(imageUrl = oldAttachment.imageUrl)
        } else {
            newAttachment
        }
    }

    /**
     * The event goes to the connector with the fixed first argument "clx" and the given name and
     * params.
     */
    override fun logEvent(name: String, params: Bundle?) {
        (delegate as AnalyticsConnector).logEvent("clx", name, params)
    }

    /**
     * Tells whether [attachment] carries no descriptive content.
     */
    public fun hasNoContent(attachment: Attachment): Boolean {
        // fileSize counts as empty only when it is exactly 0, and mimeType, type and imageUrl are
        // not checked at all.
        return attachment.authorName.isNullOrBlank() &&
            attachment.titleLink.isNullOrBlank() &&
            attachment.fileSize == 0 &&
            attachment.title.isNullOrBlank() &&
            attachment.text.isNullOrBlank() &&
            attachment.name.isNullOrBlank() &&
            attachment.fallback.isNullOrBlank()
    }

    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        // options are ignored, and the bitmap resource is wrapped with the Resources held in
        // delegate.
        return LazyBitmapDrawableResource.obtain(delegate as Resources, toTranscode)
    }

    /**
     * Compares the content of the [oldAttachment] and [newAttachment]
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun isSameAttachments(oldAttachment: Attachment, newAttachment: Attachment): Boolean {
        // imageUrl is left out of the comparison, so an attachment whose url alone changed still
        // matches. An attachment with no content never matches, not even itself.
        return oldAttachment.authorName == newAttachment.authorName &&
            oldAttachment.titleLink == newAttachment.titleLink &&
            oldAttachment.mimeType == newAttachment.mimeType &&
            oldAttachment.fileSize == newAttachment.fileSize &&
            oldAttachment.title == newAttachment.title &&
            oldAttachment.text == newAttachment.text &&
            oldAttachment.type == newAttachment.type &&
            oldAttachment.name == newAttachment.name &&
            oldAttachment.fallback == newAttachment.fallback &&
            !hasNoContent(oldAttachment)
    }

    /**
     * Updates the attachments of [newMessage] with those of [oldMessage]
     */
    public fun updateAttachments(
        newMessage: Message,
        oldMessage: Message?,
    ): Message {
        // Without new attachments or an old message, the new message is returned unchanged.
        return if (newMessage.attachments.isNotEmpty() && oldMessage != null) {
            newMessage.copy(
                attachments = updateAttachments(
                    newAttachments = newMessage.attachments,
                    oldAttachments = oldMessage.attachments,
                ).toMutableList(),
            )
        } else {
            newMessage
        }
    }

    /**
     * Updates fields in new attachments with old attachments
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public fun updateAttachments(
        newAttachments: List<Attachment>,
        oldAttachments: List<Attachment>,
    ): MutableList<Attachment> {
        val result = ArrayList<Attachment>(newAttachments.size)

        for (newAttachment in newAttachments) {
            // The first matching old attachment wins, and one old attachment may match several new
            // ones. A new attachment with no match reaches refreshImage with null and is returned
            // unchanged.
            val oldAttachment = oldAttachments.firstOrNull {
                isSameAttachments(it, newAttachment)
            }

            result += refreshImage(newAttachment, oldAttachment)
        }

        return result
    }
}
