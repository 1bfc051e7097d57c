/*
 * Forwards an attachment chosen in the gallery screen to the message list view it was built with,
 * passing the attachment data through a helper first.
 */
package components;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class GalleryAttachmentHandler implements AttachmentGalleryActivity.b_2 {
    public final MessageListView listView;

    public GalleryAttachmentHandler(MessageListView listView) {
        this.listView = listView;
    }

    @Override
    public final void a(lg.i_2 attachmentData) {
        MessageListView listView = this.listView;
        kotlin.reflect.KProperty<Object>[] properties = MessageListView.Z0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listView, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentData, "attachmentData");
        // Both null checks run first, so a null view or attachment fails before anything is
        // forwarded.
        listView.K0.a(mp.b_2.i0(attachmentData));
    }
}
