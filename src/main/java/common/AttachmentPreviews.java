package common;

import android.view.View;

import io.getstream.chat.android.client.models.Attachment;

import preview.AttachmentPreviewView;

/**
 * Fills an attachment preview for attachments that have no image to show (files and videos).
 */
public final class AttachmentPreviews {
    private AttachmentPreviews() {
    }

    /**
     * Shows the file's name (its title when it has no name) in place of an image.
     */
    public static void bindFilePreview(AttachmentPreviewView view, Attachment attachment) {
        String name = attachment.getName() != null ? attachment.getName() : attachment.getTitle();
        view.imageView.setVisibility(View.GONE);
        view.fileNameView.setVisibility(View.VISIBLE);
        view.fileNameView.setText(name);
    }
}
