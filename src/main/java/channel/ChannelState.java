package channel;

import flow.ObservableValue;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ChannelUserRead;
import io.getstream.chat.android.client.models.Config;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.TypingEvent;
import io.getstream.chat.android.client.models.User;

import java.util.List;

import state.DraftState;

/**
 * Read-only view of one channel. Most members are observable values the UI can follow. Channel,
 * cid, type, id and hasMore return a plain value on each call, so callers must ask again to see a
 * change.
 */
public interface ChannelState {

    ObservableValue<ChannelUserRead> getRead();

    ObservableValue<List<ChannelUserRead>> getReads();

    Channel getChannel();

    ObservableValue<Integer> getUnreadCount();

    ObservableValue<Integer> getWatcherCount();

    String getCid();

    String getType();

    ObservableValue<List<User>> getWatchers();

    ObservableValue<List<Message>> getMessages();

    ObservableValue<Boolean> getLoadingOlder();

    String getId();

    ObservableValue<List<Member>> getMembers();

    boolean hasMore();

    ObservableValue<Config> getConfig();

    ObservableValue<Boolean> getInitialized();

    ObservableValue<Boolean> getHidden();

    ObservableValue<TypingState> getTyping();

    ObservableValue<TypingEvent> getTypingEvent();

    ObservableValue<DraftState> getDraft();

    ObservableValue<Message> getLastMessage();
}
