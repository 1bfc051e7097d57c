/*
 * Runs a stored callback when a view is long-pressed.
 */
package chat.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;

public final class HeaderLongClickListener implements View.OnLongClickListener {
    public final Function0 listener;

    public HeaderLongClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function0 function0 = this.listener;
        // The view argument is ignored, and returning true marks the long click as handled.
        Intrinsics.checkNotNullParameter(function0, "$listener");
        function0.invoke();
        return true;
    }
}
