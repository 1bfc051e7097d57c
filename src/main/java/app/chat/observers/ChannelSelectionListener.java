/*
 * Handles a tap on a channel in the Stream chat channel list by navigating from the given
 * MessageFragment to the chat screen, passing the tapped channel's cid as the navigation argument.
 */
package app.chat.observers;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.re21.coach.ui.message.MessageFragment;

public final class ChannelSelectionListener implements ChannelListView.ChannelClickListener {
    public final MessageFragment fragment;

    public ChannelSelectionListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Resolves the NavController from the fragment at click time rather than caching it; a null
     * fragment or channel fails the checks before any navigation happens.
     */
    @Override
    public final void onClick(Channel channel) {
        MessageFragment messageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(messageFragment);
        String cid = channel.getCid();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cid, "channelId");
        navController.navigate(new ChatNavArgs(cid));
    }
}
