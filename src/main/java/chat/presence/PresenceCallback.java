package chat.presence;

import io.getstream.chat.android.client.setup.state.ClientState;

import io.getstream.chat.android.client.models.User;

import io.getstream.chat.android.client.models.ChannelMute;
import io.getstream.chat.android.client.models.Mute;
import io.getstream.chat.android.client.models.TypingEvent;

import java.util.List;

import state.ChatState;

/**
 * Extends ChatState with write-side operations: publishing the current user, user and channel
 * mutes, typing events per channel, unread and badge counts, and a loading flag. It also exposes
 * typing state as a ClientState.
 */
public interface PresenceCallback extends ChatState {

    void setCurrentUser(User user);

    void setMutes(List<Mute> list);

    void setChannelMutes(List<ChannelMute> list);

    /**
     * The typing event is keyed by the given channel identifier string.
     */
    void onTypingEvent(String channelId, TypingEvent event);

    ClientState getTypingState();

    void setUnreadCount(int count);

    void setBadgeCount(int count);

    void setLoading(boolean isLoading);

}
