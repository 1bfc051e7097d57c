package app.ui.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m_2;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.User;

/**
 * Exposes the client's current user and connection state as LiveData, both taken from the same
 * connection source.
 */
public final class ChatStateViewModel extends ViewModel {
   public final LiveData<User> user;
   public final LiveData<ConnectionState> connectionState;

   public ChatStateViewModel() {
      super();
      yc.b_2 connectionSource = io.getstream.chat.android.client.ChatClient.instance().e();
      this.user = m_2.b(connectionSource.getUser(), null, 0L, 3);
      this.connectionState = m_2.b(connectionSource.c(), null, 0L, 3);
   }
}
