// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// channel list as a scrolling column of rows (name, last message, unread count) that calls back the
// listeners the app sets.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.channels.diff.ChannelListItem
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.previewText
import io.getstream.chat.android.ui.common.textRow
import io.getstream.chat.android.ui.common.visibleIf

public class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    public fun interface ChannelClickListener {
        public fun onClick(channel: Channel)
    }

    public fun interface EndReachedListener {
        public fun onEndReached()
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * This stub puts its rows in a plain ScrollView, and setChannels removes and rebuilds every
     * row on each call. The SDK's view uses a RecyclerView of channel items, each with an avatar
     * and swipe actions.
     */
    private val scrollView = ScrollView(context).apply { addView(rows) }

    /** Shown while the first page loads. */
    @JvmField
    public val loadingView: View = ProgressBar(context)

    /** Shown when there are no channels. */
    @JvmField
    public val emptyStateView: View = TextView(context).apply { text = "No channels yet" }

    private val loadingMoreView = ProgressBar(context).apply { visibility = View.GONE }
    private var channelClickListener: ChannelClickListener? = null
    private var endReachedListener: EndReachedListener? = null
    private var paginationEnabled = false

    init {
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyStateView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loadingMoreView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        emptyStateView.visibility = View.GONE
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (paginationEnabled && !scrollView.canScrollVertically(1)) endReachedListener?.onEndReached()
        }
    }

    public fun setChannelItemClickListener(listener: ChannelClickListener?) {
        channelClickListener = listener
    }

    public fun setOnEndReachedListener(listener: EndReachedListener?) {
        endReachedListener = listener
    }

    public fun setPaginationEnabled(enabled: Boolean) {
        paginationEnabled = enabled
    }

    public fun showLoadingMore(show: Boolean) {
        loadingMoreView.visibleIf(show)
    }

    public fun setChannels(channels: List<ChannelListItem>) {
        rows.removeAllViews()
        channels.filterIsInstance<ChannelListItem.ChannelItem>().forEach { item ->
            val channel = item.channel
            val unread = channel.unreadCount ?: 0
            val text = channel.displayName() + (if (unread > 0) "  ($unread)" else "") +
                (channel.messages.lastOrNull()?.let { "\n" + it.previewText() } ?: "")
            // Each row here is plain text, with the name, the unread count and a last-message
            // preview only.
            rows.addView(context.textRow(text, onClick = { channelClickListener?.onClick(channel) }))
        }
        emptyStateView.visibleIf(channels.isEmpty())
    }
}
