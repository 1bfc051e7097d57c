package chat.messagelist;

import app.observers.ChatEvent;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

/**
 * Forwards a header click to the owner's presenter as the singleton ChatEvent.Header.Clicked
 * event. The handler keeps no state of its own beyond the owner reference.
 */
public final class HeaderClickHandler implements MessageListHeaderView.b_2 {

    public final MessageListFragment owner;

    @Override
    public final void onClick() {
        MessageListFragment owner = this.owner;
        int requestCode = MessageListFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.presenter().onEvent(ChatEvent.Header.Clicked.INSTANCE);
    }

    public HeaderClickHandler(MessageListFragment owner) {
        this.owner = owner;
    }


}
