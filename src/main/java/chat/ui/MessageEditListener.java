package chat.ui;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageEditListener implements MessageListView.r_2, ym.h_2 {
    public final g5.b_2 messageEditor;

    public MessageEditListener(g5.b_2 messageEditor) {
        this.messageEditor = messageEditor;
    }

    @Override
    public final mm.d_2<?> b() {
        return new ym.k_2(1, this.messageEditor, g5.b_2.class, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
    }

    @Override
    public final void a(Message message) {
        this.messageEditor.p.j(message);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof MessageListView.r_2) && (other instanceof ym.h_2)) {
            // Equality rests only on comparing b() results, and the other object must also be a
            // MessageListView.r_2.
            return g6.a_2.b(b(), ((ym.h_2) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing uses b() as well, so listeners that are equal hash alike.
        return b().hashCode();
    }
}
