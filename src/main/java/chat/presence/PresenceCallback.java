package chat.presence;

import chat.connection.ChatConnectionSource;

import com.google.firebase.crashlytics.internal.common.d_2;

import io.getstream.chat.android.client.models.ChannelMute;
import io.getstream.chat.android.client.models.Mute;
import io.getstream.chat.android.client.models.TypingEvent;

import java.util.List;

import state.ChatState;

/**
 * Receives chat presence state: current user, mutes, typing events, unread and badge counts, and
 * loading state.
 */
public interface PresenceCallback extends ChatState {

    void setCurrentUser(d_2 user);

    void setMutes(List<Mute> list);

    void setChannelMutes(List<ChannelMute> list);

    void onTypingEvent(String channelId, TypingEvent event);

    ChatConnectionSource getTypingState();

    void setUnreadCount(int count);

    void setBadgeCount(int count);

    void setLoading(boolean isLoading);

}
