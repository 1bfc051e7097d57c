/*
 * Orders reaction items by ownership, with the direction set by whose message the reactions belong
 * to. Because false sorts before true, on the user's own message the reactions of others come
 * first and the user's own come last. On anyone else's message, the user's reactions come first.
 */
package message.reactions;

import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import reactions.ReactionItem;

public final class ReactionsComparator<T> implements Comparator
{

    public final ViewReactionsView reactionsView;

    public ReactionsComparator(final ViewReactionsView viewReactionsView){
        super();
        this.reactionsView = viewReactionsView;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonsKt.compareValues(this.reactionsView.isMyMessage() ? Boolean.valueOf(((ReactionItem)o).isMine) : (((ReactionItem)o).isMine ^ true), this.reactionsView.isMyMessage() ? Boolean.valueOf(((ReactionItem)o2).isMine) : (((ReactionItem)o2).isMine ^ true));
    }
}
