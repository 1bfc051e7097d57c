/*
 * Adapts a two-argument callback to View.OnClickListener. Each instance keeps the index it was
 * built with and passes that index, along with the clicked view, to the callback on every click.
 */
package app.listeners2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int index;

    public IndexedClickListener(IndexedClickCallback cb, int index) {
        this.callback = cb;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onViewClick(index, view);
    }

    public interface IndexedClickCallback {
        void onViewClick(int i, View view);
    }
}
