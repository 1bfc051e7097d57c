/*
 * Extends the chat client state with setters for the connection state, the online flag and the
 * current user.
 */
package chat.connection;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.client.setup.state.ClientState;

public interface ConnectionListener extends ClientState {
    void setConnectionState(ConnectionState connectionState);

    void setOnline(boolean online);

    void setUser(User user);
}
