/*
 * Describes a channel's readable state. Most values are StateFlows that collectors can observe
 * over time. The channel, its cid, type and id, and hasMore are returned directly as current
 * values.
 */
package channel;

import kotlinx.coroutines.flow.StateFlow;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ChannelUserRead;
import io.getstream.chat.android.client.models.Config;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.TypingEvent;
import io.getstream.chat.android.client.models.User;

import java.util.List;

import state.DraftState;

public interface ChannelState {

    StateFlow<ChannelUserRead> getRead();

    StateFlow<List<ChannelUserRead>> getReads();

    Channel getChannel();

    StateFlow<Integer> getUnreadCount();

    StateFlow<Integer> getWatcherCount();

    String getCid();

    String getType();

    StateFlow<List<User>> getWatchers();

    StateFlow<List<Message>> getMessages();

    StateFlow<Boolean> getLoadingOlder();

    String getId();

    StateFlow<List<Member>> getMembers();

    /**
     * hasMore returns a plain boolean rather than a flow, so callers must call it again to see a
     * change.
     */
    boolean hasMore();

    StateFlow<Config> getConfig();

    StateFlow<Boolean> getInitialized();

    StateFlow<Boolean> getHidden();

    StateFlow<TypingState> getTyping();

    StateFlow<TypingEvent> getTypingEvent();

    StateFlow<DraftState> getDraft();

    StateFlow<Message> getLastMessage();
}
