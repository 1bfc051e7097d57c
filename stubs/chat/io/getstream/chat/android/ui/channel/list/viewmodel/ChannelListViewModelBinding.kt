// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves:
// binds the channel list view model to its view.
@file:JvmName("ChannelListViewModelBinding")

package io.getstream.chat.android.ui.channel.list.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.channels.diff.ChannelListItem
import io.getstream.chat.android.ui.channel.list.ChannelListView

@JvmName("bind")
public fun ChannelListViewModel.bindView(view: ChannelListView, lifecycleOwner: LifecycleOwner) {
    state.observe(lifecycleOwner) { state ->
        if (state.isLoading) {
            view.emptyStateView.visibility = View.GONE
            view.loadingView.visibility = View.VISIBLE
        } else {
            view.loadingView.visibility = View.GONE
            view.setChannels(state.channels.map { ChannelListItem.ChannelItem(it) })
        }
    }
    paginationState.observe(lifecycleOwner) { pagination ->
        view.setPaginationEnabled(!pagination.endOfChannels && !pagination.loadingMore)
        view.showLoadingMore(pagination.loadingMore)
    }
    view.setOnEndReachedListener { onAction(ChannelListViewModel.Action.ReachedEndOfList) }
}
