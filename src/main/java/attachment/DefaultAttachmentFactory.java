package attachment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import common.AttachmentPreviews;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;

import kotlin.collections.CollectionsKt;

import media.AttachmentUrls;

import preview.AttachmentPreviewView;

public final class DefaultAttachmentFactory implements AttachmentFactory {

  /**
   * Creates the view that previews the message's attachment.
   *
   * @param message the full message object
   * @param parent parent for layout params
   * @return the attachment preview view
   */
  @Override
  public View createView(Message message, ViewGroup parent) {
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    AttachmentPreviewView viewHolder = new AttachmentPreviewView(context);
    // The attachment must be non-null, or the check below fails.
    Attachment attachment = CollectionsKt.first(message.getAttachments());
    Intrinsics.checkNotNullParameter(attachment, "attachment");
    viewHolder.attachment = attachment;
    String url;
    String type = attachment.getType();
    if (type != null) {
      switch (type) {
        case "image":
          url = AttachmentUrls.imageUrl(attachment);
          break;
        case "giphy":
          url = attachment.getThumbUrl();
          break;
        // File and video get a file preview and return early, without calling showImage.
        case "file":
        case "video":
          AttachmentPreviews.bindFilePreview(viewHolder, attachment);
          return viewHolder;
        // canHandle accepts only file, image, giphy and video. This branch and the null-type
        // branch run only when createView is called without it.
        default:
          url = attachment.getImage();
          break;
      }
    } else {
      url = attachment.getImage();
    }
    viewHolder.showImage(url);
    return viewHolder;
  }

  /**
   * Returns whether the attachment's type is file, image, giphy or video.
   *
   * @param message the message
   * @return whether this factory creates the view for the attachment
   */
  @Override
  public boolean canHandle(Message message) {
    Attachment attachment = CollectionsKt.firstOrNull(message.getAttachments());
    String type = attachment == null ? null : attachment.getType();
    // A message without an attachment, or with an untyped one, is never handled.
    if (type == null) return false;
    return Intrinsics.areEqual(type, "file")
            || Intrinsics.areEqual(type, "image")
            || Intrinsics.areEqual(type, "giphy")
            || Intrinsics.areEqual(type, "video");
  }
}
