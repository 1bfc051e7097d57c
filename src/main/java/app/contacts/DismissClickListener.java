/*
 * Dialog button listener that dismisses the dialog it was clicked in, whichever button was
 * pressed; a null dialog is skipped.
 */
package app.contacts;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DISMISS_INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
