/*
 * Adapts a message editor to a MessageListView listener interface: each message passed to a() is
 * handed to j on the editor's p. Equality and hashing both use the object b() builds around the
 * editor and postMessageToEdit, so they depend on that object rather than on listener identity.
 */
package chat.ui;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageEditListener implements MessageListView.r_2, kotlin.jvm.internal.FunctionAdapter {
    public final g5.b_2 messageEditor;

    public MessageEditListener(g5.b_2 messageEditor) {
        this.messageEditor = messageEditor;
    }

    @Override
    public final kotlin.Function<?> b() {
        return new ym.k_2(1, this.messageEditor, g5.b_2.class, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
    }

    @Override
    public final void a(Message message) {
        this.messageEditor.p.j(message);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both this listener interface and a FunctionAdapter can match;
        // hashCode also uses b(), keeping the two consistent.
        if ((other instanceof MessageListView.r_2) && (other instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(b(), ((kotlin.jvm.internal.FunctionAdapter) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
