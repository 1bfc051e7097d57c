// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the client's
// current user and connection state as flows.
package io.getstream.chat.android.client.setup.state

import io.getstream.chat.android.client.models.ConnectionState
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.StateFlow

public interface ClientState {
    public val user: StateFlow<User?>
    public val connectionState: StateFlow<ConnectionState>
}
