/*
 * Builds the dialog that announces an available update. Back presses and outside taps cannot
 * dismiss it. A non-forced update offers a no-thanks choice, while a forced update leaves only the
 * update button, whose handler is attached in show().
 */
package widgets;

import android.content.Context;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import components.DialogClickListeners;

import io.re21.coach.R;
import io.re21.coach.vo.AppVersion;

import java.util.Objects;

import listeners.VersionUpdateClickListener;

public final class VersionUpdateDialog extends com.google.android.material.dialog.MaterialAlertDialogBuilder {

    public final AppVersion appVersion;

    public VersionUpdateDialog(Context context, AppVersion appVersion) {
        super(context, R.style.ThemeOverlay_Re21_MaterialAlertDialog_VersionUpdate);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
        setTitle(R.string.dialog_title_update_available);
        setMessage(R.string.dialog_message_update_available);
        // The null listener is replaced in show(). Setting the button's own click listener also
        // bypasses the dialog's dismiss-on-click, so a tap on update leaves the dialog open unless
        // the listener closes it.
        setPositiveButton(R.string.dialog_button_update, null);
        setCancelable(false);
        if (!appVersion.isForceUpdate()) {
            setNegativeButton(R.string.dialog_button_no_thanks, DialogClickListeners.NO_THANKS);
        }
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        // Attached after super.show() so the built dialog can be handed to the listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new VersionUpdateClickListener(this, dialog, 3));
        return dialog;
    }
}
