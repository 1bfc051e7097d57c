package chat.messagelist;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;

import kotlin.reflect.KFunction;

/**
 * Adapts MessageInputViewModel.postMessageToEdit to MessageListView.MessageEditHandler. Each edit
 * callback is passed straight to the stored view model. Equality and hashing go through the Kotlin
 * function reference, so two adapters wrapping the same view model compare equal.
 */
public final class MessageEditReference implements MessageListView.MessageEditHandler, FunctionAdapter {

    public final MessageInputViewModel presenter;

    @Override
    public final void onMessageEdit(Message message) {
        this.presenter.postMessageToEdit(message);
    }

    public MessageEditReference(MessageInputViewModel function) {
        this.presenter = function;
    }

    public final KFunction<?> getFunctionReference() {
        // A new reference is built on each call: arity 1 and bound to the stored view model.
        // Kotlin compares such references by owner class, name, signature and bound receiver, not
        // by identity.
        return new FunctionReferenceImpl(1, this.presenter, MessageInputViewModel.class, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return getFunctionReference();
    }

    @Override
    public final boolean equals(Object o) {
        // The other object must be both an edit handler and a FunctionAdapter. Only then are the
        // two function delegates compared, and anything else is unequal.
        return o instanceof MessageListView.MessageEditHandler && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionReference(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionReference().hashCode();
    }


}
