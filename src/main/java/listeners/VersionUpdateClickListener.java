package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import widgets.VersionUpdateDialog;

/**
 * The update button of the version dialog: opens the new version's download page. An optional
 * update also closes the dialog; a forced one keeps it up, so the app stays blocked until updated.
 * kind is the index the dialog passes (3); this listener has only that behaviour.
 */
public final class VersionUpdateClickListener implements View.OnClickListener {
    public final VersionUpdateDialog builder;
    public final AlertDialog dialog;
    public final int kind;

    public VersionUpdateClickListener(VersionUpdateDialog builder, AlertDialog dialog, int kind) {
        this.builder = builder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.appVersion.getAppUrl()));
        dialog.getContext().startActivity(intent);
        if (!builder.appVersion.isForceUpdate()) {
            dialog.dismiss();
        }
    }
}
