// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// ready-made channel list screen (header and list); a tapped channel opens in MessageListActivity.
package io.getstream.chat.android.ui.channel

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView
import io.getstream.chat.android.ui.channel.list.header.viewmodel.ChannelListHeaderViewModel
import io.getstream.chat.android.ui.channel.list.header.viewmodel.bindView
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelFactory
import io.getstream.chat.android.ui.channel.list.viewmodel.bindView
import io.getstream.chat.android.ui.message.MessageListActivity

/**
 * Unlike the SDK's screen, which hosts a channel list fragment that also carries a search bar,
 * this stub builds only the header and the list in a plain vertical layout, with no search.
 */
public class ChannelListActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val header = ChannelListHeaderView(this)
        val list = ChannelListView(this)
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(header)
                addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            },
        )
        ViewModelProvider(this)[ChannelListHeaderViewModel::class.java].bindView(header, this)
        ViewModelProvider(this, ChannelListViewModelFactory())[ChannelListViewModel::class.java].bindView(list, this)
        list.setChannelItemClickListener { channel -> startActivity(MessageListActivity.createIntent(this, channel.cid)) }
    }
}
