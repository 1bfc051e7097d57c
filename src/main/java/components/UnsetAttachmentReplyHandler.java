package components;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Shared default reply handler. Every call throws, so a real handler has to be set before the
 * reply option is used.
 */
public final class UnsetAttachmentReplyHandler implements AttachmentGalleryActivity.d_2 {

    public static final UnsetAttachmentReplyHandler INSTANCE = new UnsetAttachmentReplyHandler();

    @Override
    public final void a(lg.i_2 attachmentData) {
        en.l_2<Object>[] properties = MessageListView.Z0;
        g6.a_2.g(attachmentData, "it");
        throw new IllegalStateException("onAttachmentReplyOptionClickHandler must be set");
    }
}
