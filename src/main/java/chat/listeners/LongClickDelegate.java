/*
 * Serves two long-click behaviours from one class, chosen by the type given at construction:
 * running a stored callback or passing the long click on to another view.
 */
package chat.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;

public final class LongClickDelegate implements View.OnLongClickListener {
    public final int type;
    /**
     * Its runtime type must match type: a Function0 for 0 and a View for any other value, or
     * onLongClick throws ClassCastException.
     */
    public final Object target;

    public LongClickDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 invokes the header listener; any other type forwards the long click to the target view.
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return true;
            default:
                View longClickTarget = (View) this.target;
                Intrinsics.checkNotNullParameter(longClickTarget, "$longClickTarget");
                // Both branches return true, so the original long click counts as handled whatever
                // the target view does with its own.
                longClickTarget.performLongClick();
                return true;
        }
    }
}
