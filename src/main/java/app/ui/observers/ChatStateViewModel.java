/*
 * Exposes the shared ChatClient's current user and connection state to the UI as LiveData, read
 * once from its ClientState at construction.
 */
package app.ui.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.User;

public final class ChatStateViewModel extends ViewModel {
   public final LiveData<User> user;
   public final LiveData<ConnectionState> connectionState;

   public ChatStateViewModel() {
      super();
      io.getstream.chat.android.client.setup.state.ClientState connectionSource = io.getstream.chat.android.client.ChatClient.instance().getClientState();
      // asLiveData collects each flow while the LiveData has active observers.
      this.user = FlowLiveDataConversions.asLiveData(connectionSource.getUser());
      this.connectionState = FlowLiveDataConversions.asLiveData(connectionSource.getConnectionState());
   }
}
