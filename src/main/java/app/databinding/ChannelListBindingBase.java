/*
 * Abstract data-binding holder for the message channel list layout, keeping the channel list view
 * and the empty-state view passed in by the concrete subclass. Its static inflate entry point has
 * the framework inflate message_fragment with the default component and return the matching
 * binding.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.re21.coach.ui.message.MessageChannelsEmptyView;
import io.re21.coach.ui.widgets.Re21Toolbar;

public abstract class ChannelListBindingBase extends ViewDataBinding {

    /**
     * Zero means this layout observes no Observable fields, so no local field listeners are
     * registered.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ChannelListView channelListView;
    public final MessageChannelsEmptyView emptyView;

    public ChannelListBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ChannelListView channelListView, MessageChannelsEmptyView emptyView, Re21Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.channelListView = channelListView;
        this.emptyView = emptyView;
    }

    public static ChannelListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
