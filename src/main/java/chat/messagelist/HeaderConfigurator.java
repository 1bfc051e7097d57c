package chat.messagelist;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Kotlin receiver lambda that fills a MessageListFragment.Config. It sets a fresh fragment and
 * turns the header on. It also copies in the subtitle captured at construction, which may be null.
 */
public final class HeaderConfigurator extends Lambda implements Function1 {

    public final String subtitle;


    public HeaderConfigurator(String subtitle) {
        super(1);
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object o) {
        MessageListFragment.Config newInstance = (MessageListFragment.Config) o;
        Intrinsics.checkNotNullParameter(newInstance, "$this$newInstance");
        newInstance.fragment = new MessageListFragment();
        newInstance.showHeader = (true);
        newInstance.subtitle = (this.subtitle);
        return Unit.INSTANCE;
    }
}
