/*
 * Default handler for the attachment reply option that always rejects the call. After checking
 * that its argument is not null it throws IllegalStateException, so the option fails loudly until
 * a real handler is set.
 */
package components;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class UnsetAttachmentReplyHandler implements AttachmentGalleryActivity.d_2 {

    public static final UnsetAttachmentReplyHandler INSTANCE = new UnsetAttachmentReplyHandler();

    @Override
    public final void a(lg.i_2 attachmentData) {
        kotlin.reflect.KProperty<Object>[] properties = MessageListView.Z0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentData, "it");
        throw new IllegalStateException("onAttachmentReplyOptionClickHandler must be set");
    }
}
