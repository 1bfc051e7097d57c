package app.chat.observers;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.re21.coach.ui.message.MessageFragment;

public final class ChannelSelectionListener implements ChannelListView.a_2 {
    public final MessageFragment fragment;

    public ChannelSelectionListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Channel channel) {
        MessageFragment messageFragment = this.fragment;
        en.l_2<Object>[] properties = MessageFragment.$$delegatedProperties;
        g6.a_2.g(messageFragment, "this$0");
        g6.a_2.g(channel, "channel");
        n1.l_2 navController = lq.a_2.v(messageFragment);
        String cid = channel.getCid();
        g6.a_2.g(cid, "channelId");
        // Navigation runs on the controller found for this fragment, using
        // action_messageFragment_to_chatFragment.
        navController.p(new ChatNavArgs(cid));
    }
}
