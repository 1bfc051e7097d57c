package media;

import io.getstream.chat.android.client.models.Attachment;

/**
 * Picks the link an attachment's image is shown from.
 */
public final class AttachmentUrls {
    private AttachmentUrls() {
    }

    /**
     * The full image when there is one, otherwise its thumbnail, otherwise the attachment's image
     * field; null when it has none.
     */
    public static String imageUrl(Attachment attachment) {
        if (attachment.getImageUrl() != null) {
            return attachment.getImageUrl();
        }
        if (attachment.getThumbUrl() != null) {
            return attachment.getThumbUrl();
        }
        return attachment.getImage();
    }
}
