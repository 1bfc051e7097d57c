package chat.messagefilter;

import kotlin.jvm.internal.Intrinsics;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import kotlin.jvm.functions.Function1;

import ktx.LayoutInflaterProvider;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton lambda that returns true only for a message item whose message passes
 * isRegularMessage and is not the current user's own.
 */
public final class RegularMessagePredicate extends Lambda implements Function1 {

    public static final RegularMessagePredicate instance = new RegularMessagePredicate();

    @Override
    public Object invoke(Object o) {
        MessageListItem item = (MessageListItem) o;
        Intrinsics.checkNotNullParameter(item, "item");
        // The instanceof test short-circuits first, so any item type other than MessageItem
        // returns false before either cast runs.
        return item instanceof MessageListItem.MessageItem && LayoutInflaterProvider.isRegularMessage(((MessageListItem.MessageItem) item).getMessage()) && !((MessageListItem.MessageItem) item).isMine();
    }

    public RegularMessagePredicate() {
        super(1);
    }
}
