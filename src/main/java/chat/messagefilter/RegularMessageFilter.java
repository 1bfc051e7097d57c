package chat.messagefilter;

import kotlin.jvm.internal.Intrinsics;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Message list item predicate that inverts RegularMessagePredicate. It returns true for every item
 * that is not another user's regular message.
 */
public final class RegularMessageFilter implements MessageListView.MessageListItemPredicate {

    public static final Function1<MessageListItem, Boolean> predicate = RegularMessagePredicate.instance;

    public static final RegularMessageFilter instance = new RegularMessageFilter();

    @Override
    public boolean predicate(MessageListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast relies on the predicate field holding RegularMessagePredicate.instance, as
        // assigned above.
        return !(Boolean) ((RegularMessagePredicate) predicate).invoke(item);
    }
}
