/*
 * Acts as a one-argument function bound to a MediaAttachmentController and stands for its
 * updateMediaAttachment method. Each invoke toggles the selected flag of the given attachment and
 * updates the controller's selectedAttachments list. It then asks the controller's adapter to
 * redraw that attachment's row and reports the new list to the attachment source listener.
 */
package attachment.media;

import attachment.controller.ControllerCompanion;
import attachment.input.AttachmentSourceListener;

import io.getstream.chat.android.ui.message.input.attachment.AttachmentSource;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import model.Attachment2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSelectionFunction extends FunctionReferenceImpl implements Function1
{
    public MediaSelectionFunction(final Object receiver) {
        // Arity 1, the controller as receiver, and the target method's name and signature are
        // passed to the function-reference base class.
        super(1, receiver, MediaAttachmentController.class, "updateMediaAttachment", "updateMediaAttachment(Lcom/qualerex/sdk/chat/model/AttachmentMetaData;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final Attachment2 attachment = (Attachment2)o;
        Intrinsics.checkNotNullParameter(attachment, "p0");
        final MediaAttachmentController mediaAttachmentController = (MediaAttachmentController)this.receiver;
        final ControllerCompanion companion = MediaAttachmentController.COMPANION;
        // Toggle the selection and keep the controller's selected list in step
        if (attachment.selected) {
            attachment.selected = false;
            // The controller's list is replaced with the value these calls return before the
            // adapter is told, so the listener below sees the updated list.
            mediaAttachmentController.selectedAttachments = h0_2.w(mediaAttachmentController.selectedAttachments, attachment);
            mediaAttachmentController.getMediaAttachmentAdapter().setAttachmentSelected(attachment, false);
        }
        else {
            attachment.selected = true;
            mediaAttachmentController.selectedAttachments = h0_2.y(mediaAttachmentController.selectedAttachments, attachment);
            mediaAttachmentController.getMediaAttachmentAdapter().setAttachmentSelected(attachment, true);
        }
        final AttachmentSourceListener attachmentSourceListener = mediaAttachmentController.attachmentSourceListener;
        // With no listener set, only the flag, the list and the row change.
        if (attachmentSourceListener != null) {
            attachmentSourceListener.onSourceChanged(mediaAttachmentController.selectedAttachments, AttachmentSource.MEDIA);
        }
        return Unit.INSTANCE;
    }
}
