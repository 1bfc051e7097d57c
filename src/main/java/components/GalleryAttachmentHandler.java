package components;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Gallery callback tied to one MessageListView. Each attachment it receives is wrapped and passed
 * on to that view's K0 handler.
 */
public final class GalleryAttachmentHandler implements AttachmentGalleryActivity.b_2 {
    public final MessageListView listView;

    public GalleryAttachmentHandler(MessageListView listView) {
        this.listView = listView;
    }

    @Override
    public final void a(lg.i_2 attachmentData) {
        MessageListView listView = this.listView;
        en.l_2<Object>[] properties = MessageListView.Z0;
        g6.a_2.g(listView, "this$0");
        g6.a_2.g(attachmentData, "attachmentData");
        listView.K0.a(mp.b_2.i0(attachmentData));
    }
}
