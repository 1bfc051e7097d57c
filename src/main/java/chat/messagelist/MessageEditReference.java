package chat.messagelist;

import checks.ObjectChecks;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import messaging.MessageListPresenter;

import kotlin.reflect.KFunction;

public final class MessageEditReference implements MessageListView.r_2, FunctionAdapter {

    public final MessageListPresenter presenter;

    @Override
    public final void a(Message message) {
        this.presenter.messageToEdit.j(message);
    }

    public MessageEditReference(MessageListPresenter function) {
        this.presenter = function;
    }

    /**
     * Reports this listener as a reference to postMessageToEdit on the presenter, with arity 1.
     */
    @Override
    public final KFunction<?> getFunctionReference() {
        // The name and signature strings must match the presenter method, or equality with other
        // references to it fails.
        return new FunctionReferenceImpl(1, this.presenter, MessageListPresenter.class, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
    }

    /**
     * Two listeners are equal when they reference the same function on an equal presenter;
     * hashCode uses the same reference to stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof MessageListView.r_2 && o instanceof FunctionAdapter ? ObjectChecks.areEqual(this.getFunctionReference(), ((FunctionAdapter) o).getFunctionReference()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionReference().hashCode();
    }


}
