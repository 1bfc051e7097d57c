package chat.channellist;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.ui.channel.ChannelListActivity;
import io.re21.coach.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Kotlin receiver lambda that fills a ChannelListFragment.Config. Each call installs a fresh
 * fragment, the channel-list screen theme, visible title and header, and a header title read from
 * the activity's string resources.
 */
public final class ChannelListConfigurator extends Lambda implements Function1 {
    public final ChannelListActivity activity;

    public ChannelListConfigurator(ChannelListActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Configures the [ChannelListFragment] builder.
     */
    @Override
    public Object invoke(Object o) {
        ChannelListFragment.Config newInstance = (ChannelListFragment.Config) o;
        Intrinsics.checkNotNullParameter(newInstance, "$this$newInstance");
        // A new fragment is created on every invocation, so running the lambda twice yields two
        // distinct fragments.
        newInstance.fragment = new ChannelListFragment();
        newInstance.themeResId = R.style.StreamUiTheme_ChannelListScreen;
        newInstance.showTitle = true;
        newInstance.showHeader = true;
        // The title is resolved when the lambda runs, so the activity must already be usable for
        // resource lookups at that point.
        newInstance.title = (this.activity.getString(R.string.stream_ui_channel_list_header_connected));
        return Unit.INSTANCE;
    }
}
