// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// message search results. It flips between the results (a count and one row per message), an empty
// notice and a loading indicator; a tap on a row goes to the selected listener.
package io.getstream.chat.android.ui.search.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.common.displayName
import io.getstream.chat.android.ui.common.previewText
import io.getstream.chat.android.ui.common.timeText
import io.getstream.chat.android.ui.message.preview.internal.MessagePreviewView

public class SearchResultListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    public fun interface SearchResultSelectedListener {
        public fun onSearchResultSelected(message: Message)
    }

    public fun interface LoadMoreListener {
        public fun onLoadMoreRequested()
    }

    private val countView = TextView(context)
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val scrollView = ScrollView(context).apply { addView(rows) }
    private val emptyView = TextView(context)
    private var selectedListener: SearchResultSelectedListener? = null
    private var loadMoreListener: LoadMoreListener? = null
    private var paginationEnabled = false

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(countView)
            addView(scrollView)
        })
        addView(emptyView)
        addView(ProgressBar(context))
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (paginationEnabled && !scrollView.canScrollVertically(1)) loadMoreListener?.onLoadMoreRequested()
        }
    }

    public fun setSearchResultSelectedListener(listener: SearchResultSelectedListener?) {
        selectedListener = listener
    }

    public fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    public fun setPaginationEnabled(enabled: Boolean) {
        paginationEnabled = enabled
    }

    public fun showLoading() {
        displayedChild = 2
    }

    public fun showMessages(query: String, messages: List<Message>) {
        if (messages.isEmpty()) {
            emptyView.text = "No results for \"$query\""
            displayedChild = 1
            return
        }
        countView.text = if (messages.size == 1) "1 result" else "${messages.size} results"
        // Each call drops and rebuilds every row inside a plain ScrollView. The SDK's view instead
        // lists its results in a RecyclerView fed through an adapter.
        rows.removeAllViews()
        messages.forEach { message ->
            rows.addView(
                MessagePreviewView(context).apply {
                    binding.avatarView.setUserData(message.user)
                    val channelName = message.channelInfo?.name
                    binding.senderNameLabel.text =
                        if (channelName.isNullOrBlank()) message.user.displayName() else "${message.user.displayName()} in $channelName"
                    binding.messageLabel.text = message.previewText()
                    binding.messageTimeLabel.text = message.timeText()
                    setOnClickListener { selectedListener?.onSearchResultSelected(message) }
                },
            )
        }
        displayedChild = 0
    }

    public fun showError() {
        Toast.makeText(context, "Search failed", Toast.LENGTH_SHORT).show()
    }
}
