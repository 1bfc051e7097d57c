/*
 * Handles a click on a channel in the list. If the owner has a channelClickListener, the channel
 * is handed to it. Otherwise the result of MessageListActivity.L.a, built from owner.f0() and the
 * channel's cid, is passed to owner.l0.
 */
package chat.channellist;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.message.MessageListActivity;

public final class ChannelClickHandler implements ChannelListView.a_2 {

    public final ChannelListFragment owner;

    @Override
    public final void a(Channel channel) {
        ChannelListFragment owner = this.owner;
        int requestCode = ChannelListFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(channel, "it");
        ChannelListFragment.ChannelClickListener channelClickListener = owner.channelClickListener;
        // A null listener selects the default path. Any listener that is set fully replaces that
        // default.
        if (channelClickListener == null) {
            owner.l0(MessageListActivity.L.a(owner.f0(), channel.getCid(), null));
        } else {
            channelClickListener.onChannelClick(channel);
        }
    }


    public ChannelClickHandler(ChannelListFragment owner) {
        this.owner = owner;
    }
}
