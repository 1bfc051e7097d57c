package io.re21.coach.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.chat.observers.ChannelSelectionListener
import app.chat.observers.MessageFragmentBase
import app.chat.observers.ObserveViewModelCoroutine
import app.databinding.ChannelListBindingBase
import app.util.autoCleared
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelFactory
import io.getstream.chat.android.ui.channel.list.viewmodel.bindView
import io.re21.coach.ui.ChatInitializationViewModel
import kotlinx.coroutines.launch

/**
 * The Messages tab: the coach's chat channels (type messaging, with the coach as a member). A
 * tapped channel opens in ChatFragment; while chat is locked the empty view shows instead.
 */
class MessageFragment : MessageFragmentBase() {

    var binding by autoCleared<ChannelListBindingBase>()
        private set

    val viewModel: MessageViewModel by viewModels()

    val channelsViewModel: ChannelListViewModel by viewModels { ChannelListViewModelFactory() }

    /** Signs the chat client in as the coach while the main screen lives. */
    private val chatInitializationViewModel: ChatInitializationViewModel by activityViewModels()

    /** The chat user the client is signed in as, null before sign-in. */
    val currentUserId: String?
        get() = ChatClient.instance().getCurrentUser()?.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatInitializationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChannelListBindingBase.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channelsViewModel.bindView(binding.channelListView, viewLifecycleOwner)
        binding.channelListView.setChannelItemClickListener(ChannelSelectionListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveViewModelCoroutine(this@MessageFragment, Lifecycle.State.STARTED, this@MessageFragment)
        }
    }
}
