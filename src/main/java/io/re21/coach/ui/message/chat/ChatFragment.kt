package io.re21.coach.ui.message.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.chat.observe.SelectedMessageObserver
import app.databinding.ChatBinding
import app.util.autoCleared
import chat.messagelist.MessageEditReference
import chat.ui.BackPressedCallback
import chat.ui.BaseChatFragment
import chat.ui.ChatEventSender
import chat.ui.ChatFragmentArgs
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModelFactory
import io.getstream.chat.android.ui.message.list.viewmodel.bindView
import io.re21.coach.ui.ChatInitializationViewModel
import kotlin.reflect.KProperty

/**
 * One conversation (the channel_id argument): header, message list and composer, each bound to its
 * chat view model. Opening a thread points the header and the composer at it; back leaves the
 * thread first, then the screen.
 */
class ChatFragment : BaseChatFragment() {

    var binding by autoCleared<ChatBinding>()
        private set

    private val factory by lazy { MessageListViewModelFactory(ChatFragmentArgs.fromBundle(requireArguments()).channelId) }

    private val messageListViewModelDelegate = viewModels<MessageListViewModel> { factory }
    private val headerViewModelDelegate = viewModels<MessageListHeaderViewModel> { factory }
    private val inputViewModelDelegate = viewModels<MessageInputViewModel> { factory }

    val headerViewModel by headerViewModelDelegate
    val inputViewModel by inputViewModelDelegate

    /** Signs the chat client in as the coach while the main screen lives. */
    private val chatInitializationViewModel: ChatInitializationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatInitializationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChatBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageListViewModel = messageListViewModelDelegate.value
        headerViewModel.bindView(binding.messageListHeader, viewLifecycleOwner)
        messageListViewModel.bindView(binding.messageList, viewLifecycleOwner)
        inputViewModel.bindView(binding.messageInput, viewLifecycleOwner)

        binding.messageList.setMessageEditHandler(MessageEditReference(inputViewModel))
        messageListViewModel.mode.observe(viewLifecycleOwner, SelectedMessageObserver(headerViewModelDelegate, inputViewModelDelegate, 1))
        messageListViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is MessageListViewModel.ViewState.NavigateUpState) {
                findNavController().popBackStack()
            }
        }

        val backHandler = ChatEventSender(messageListViewModelDelegate)
        binding.messageListHeader.setBackButtonClickListener { backHandler.invoke() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback { backHandler.invoke() })
    }

    companion object {
        /** The screen's delegated properties, as the observers built for it read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(ChatFragment::binding)
    }
}
