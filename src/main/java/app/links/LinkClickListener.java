package app.links;

import android.view.View;

import app.notifications.NotificationListAdapter;

import io.re21.coach.vo.PushMessage;

/**
 * The action button of a notification row: does what a tap on the row does (mark it read, open
 * its link). kind is the index the adapter passes (7); this listener has only that behaviour.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final NotificationListAdapter adapter;
    public final PushMessage item;
    public final int kind;

    public LinkClickListener(NotificationListAdapter adapter, PushMessage item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.clickHandler.onItemClick.invoke(item);
    }
}
