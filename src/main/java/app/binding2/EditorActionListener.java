/*
 * Turns IME editor actions into an item click on the wrapped handler. The four listed actions
 * report item 1 and consume the event, and any other action is left to the TextView.
 */
package app.binding2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.listeners2.ItemClickWrapper;

import widgets.EditTextListener;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final EditTextListener handler;

    public EditorActionListener(EditTextListener handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // IME actions go, send, next and done
        switch (i) {
            case 2:
            case 4:
            case 5:
            case 6:
                ((ItemClickWrapper) this.handler).handler.onItemClick(1);
                return true;
            default:
                // Returning false lets the TextView apply its default handling.
                return false;
        }
    }
}
