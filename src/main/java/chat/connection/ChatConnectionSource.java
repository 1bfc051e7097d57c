/*
 * Describes a chat connection as state flows for the connection state, the user and an online
 * flag, plus a disconnect call.
 */
package chat.connection;

import kotlinx.coroutines.flow.StateFlow;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.User;

public interface ChatConnectionSource {

    public static final int initial = initialValue();

    static int initialValue() {
        return 0;
    }

    StateFlow<ConnectionState> observeConnectionState();

    StateFlow<User> getUser();

    StateFlow<Boolean> observeConnected();

    boolean isConnected();

    void disconnect();

    // Keeps the shared source instance.
    final class Holder {
        /**
         * Mutable and static, so every caller reading Holder.delegate shares whichever source was
         * last assigned.
         */
        public static ChatConnectionSource delegate;
        public static final Holder INSTANCE = new Holder();
    }
}
