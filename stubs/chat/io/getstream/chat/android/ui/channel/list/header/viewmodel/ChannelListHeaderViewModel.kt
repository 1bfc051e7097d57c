// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// channel list header's view model (current user and connection state) and its binding to the view.
@file:JvmName("ChannelListHeaderViewModelBinding")

package io.getstream.chat.android.ui.channel.list.header.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.ConnectionState
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView

public class ChannelListHeaderViewModel @JvmOverloads constructor(chatClient: ChatClient = ChatClient.instance()) : ViewModel() {
    public val currentUser: LiveData<User?> = chatClient.clientState.user.asLiveData()
    public val connectionState: LiveData<ConnectionState> = chatClient.clientState.connectionState.asLiveData()
}

@JvmName("bind")
public fun ChannelListHeaderViewModel.bindView(view: ChannelListHeaderView, lifecycleOwner: LifecycleOwner) {
    currentUser.observe(lifecycleOwner) { user -> if (user != null) view.setUser(user) }
    // The SDK's binding calls the header's show-online, show-connecting and show-offline methods.
    // This stub sets the views' visibility and text itself, using fixed English strings rather
    // than string resources.
    connectionState.observe(lifecycleOwner) { state ->
        val binding = view.binding
        binding.onlineTextView.visibility = if (state == ConnectionState.CONNECTED) View.VISIBLE else View.GONE
        binding.offlineTitleContainer.visibility = if (state == ConnectionState.CONNECTED) View.GONE else View.VISIBLE
        binding.offlineProgressBar.visibility = if (state == ConnectionState.CONNECTING) View.VISIBLE else View.GONE
        binding.offlineTextView.text = if (state == ConnectionState.CONNECTING) "Waiting for network" else "Offline"
    }
}
