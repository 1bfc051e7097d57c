/*
 * Keeps an ItemClickHandler, whose single method takes an int position, so it can be passed
 * wherever an EditTextListener is expected.
 */
package app.listeners2;

import widgets.EditTextListener;

public final class ItemClickWrapper implements EditTextListener {
    public final ItemClickHandler handler;

    public ItemClickWrapper(ItemClickHandler itemClickHandler, int itemPosition) {
        handler = itemClickHandler;
    }

    public interface ItemClickHandler {
        void onItemClick(int position);
    }
}
