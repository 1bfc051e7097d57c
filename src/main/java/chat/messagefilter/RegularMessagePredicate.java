package chat.messagefilter;

import checks.ObjectChecks;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import kotlin.jvm.functions.Function1;

import ktx.LayoutInflaterProvider;

import kotlin.jvm.internal.Lambda;

public final class RegularMessagePredicate extends Lambda implements Function1 {

    public static final RegularMessagePredicate instance = new RegularMessagePredicate();

    @Override
    public Object invoke(Object o) {
        MessageListItem item = (MessageListItem) o;
        ObjectChecks.checkNotNullParameter(item, "item");
        // True only for c_2 items whose message passes isRegularMessage and whose c flag is false;
        // any other item type gives false.
        return item instanceof MessageListItem.c_2 && LayoutInflaterProvider.isRegularMessage(((MessageListItem.c_2) item).a) && !((MessageListItem.c_2) item).c;
    }

    public RegularMessagePredicate() {
        super(1);
    }
}
