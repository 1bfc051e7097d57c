package app.actions;

import android.view.View;

import app.notifications.NotificationListAdapter;

import io.re21.coach.vo.PushMessage;

/**
 * A tap on a notification row: hands the message to the list's click handler. kind is the index the
 * adapter passes (4); this listener has only that behaviour.
 */
public final class ClickAction implements View.OnClickListener {
    public final NotificationListAdapter adapter;
    public final PushMessage item;
    public final int kind;

    public ClickAction(NotificationListAdapter adapter, PushMessage item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.clickHandler.onItemClick.invoke(item);
    }
}
