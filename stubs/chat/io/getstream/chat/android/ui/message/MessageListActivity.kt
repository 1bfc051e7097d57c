// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// ready-made conversation screen (header, message list, composer) for one channel, wired the way the
// SDK's screens wire them.
package io.getstream.chat.android.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModelFactory
import io.getstream.chat.android.ui.message.list.viewmodel.bindView

public class MessageListActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cid = requireNotNull(intent.getStringExtra(EXTRA_CID)) { "MessageListActivity needs a channel id" }
        val provider = ViewModelProvider(this, MessageListViewModelFactory(cid, intent.getStringExtra(EXTRA_MESSAGE_ID)))
        val listViewModel = provider[MessageListViewModel::class.java]
        val headerViewModel = provider[MessageListHeaderViewModel::class.java]
        val inputViewModel = provider[MessageInputViewModel::class.java]

        val header = MessageListHeaderView(this)
        val list = MessageListView(this)
        val input = MessageInputView(this)
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(header)
                addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(input)
            },
        )
        headerViewModel.bindView(header, this)
        listViewModel.bindView(list, this)
        inputViewModel.bindView(input, this)

        list.setMessageEditHandler { inputViewModel.postMessageToEdit(it) }
        listViewModel.mode.observe(this) { mode ->
            val parent = (mode as? MessageListViewModel.Mode.Thread)?.parentMessage
            headerViewModel.activeThread.value = parent
            inputViewModel.activeThread.value = parent
        }
        // Only the header's back button reaches the view model here. No back-press callback is
        // registered, so the system back key closes the screen even inside a thread. The SDK's
        // screen sends BackButtonPressed for the system back key too, which leaves the thread
        // first.
        header.setBackButtonClickListener { listViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed) }
        listViewModel.state.observe(this) { if (it is MessageListViewModel.ViewState.NavigateUpState) finish() }
    }

    public companion object {
        private const val EXTRA_CID = "extra_cid"
        private const val EXTRA_MESSAGE_ID = "extra_message_id"

        @JvmStatic
        @JvmOverloads
        public fun createIntent(context: Context, cid: String, messageId: String? = null): Intent =
            Intent(context, MessageListActivity::class.java).putExtra(EXTRA_CID, cid).putExtra(EXTRA_MESSAGE_ID, messageId)
    }
}
