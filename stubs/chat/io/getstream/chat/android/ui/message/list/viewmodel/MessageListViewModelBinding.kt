// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves:
// binds the message list view model to its view.
@file:JvmName("MessageListViewModelBinding")

package io.getstream.chat.android.ui.message.list.viewmodel

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * The SDK's own binding connects more of the view's handlers to the view model, such as sending a
 * giphy. This one passes on only the actions below.
 */
@JvmName("bind")
public fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    channel.observe(lifecycleOwner) { view.init(it) }
    view.setEndRegionReachedHandler { onEvent(MessageListViewModel.Event.EndRegionReached) }
    view.setLastMessageReadHandler { onEvent(MessageListViewModel.Event.LastMessageRead) }
    view.setMessageDeleteHandler { onEvent(MessageListViewModel.Event.DeleteMessage(it)) }
    view.setThreadStartHandler { onEvent(MessageListViewModel.Event.ThreadModeEntered(it)) }
    view.setMessageFlagHandler { onEvent(MessageListViewModel.Event.FlagMessage(it)) }
    view.setMessageReactionHandler { message, type -> onEvent(MessageListViewModel.Event.MessageReaction(message, type, false)) }
    view.setMessageReplyHandler { cid, message -> onEvent(MessageListViewModel.Event.ReplyMessage(cid, message)) }
    view.setMessageRetryHandler { onEvent(MessageListViewModel.Event.RetryMessage(it)) }
    state.observe(lifecycleOwner) { state ->
        when (state) {
            MessageListViewModel.ViewState.LoadingState -> view.showLoadingView()
            is MessageListViewModel.ViewState.LoadedState -> {
                view.hideLoadingView()
                view.displayNewMessages(state.messageListItem)
            }
            MessageListViewModel.ViewState.NavigateUpState -> Unit
        }
    }
    targetMessage.observe(lifecycleOwner) { view.scrollToMessage(it) }
    errorEvents.observe(lifecycleOwner) { error ->
        val what = when (error) {
            is MessageListViewModel.ErrorEvent.DeleteMessageError -> "Could not delete the message"
            is MessageListViewModel.ErrorEvent.FlagMessageError -> "Could not flag the message"
            is MessageListViewModel.ErrorEvent.ReactionError -> "Could not change the reaction"
        }
        Toast.makeText(view.context, what, Toast.LENGTH_SHORT).show()
    }
}
