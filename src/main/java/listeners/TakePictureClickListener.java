package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import widgets.ImagePickerDialog;

/**
 * The "take a picture" row of the image source dialog: closes the dialog, then opens the camera.
 * kind is the index the dialog passes (4); this listener has only that behaviour.
 */
public final class TakePictureClickListener implements View.OnClickListener {
    public final ImagePickerDialog builder;
    public final AlertDialog dialog;
    public final int kind;

    public TakePictureClickListener(ImagePickerDialog builder, AlertDialog dialog, int kind) {
        this.builder = builder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        builder.onTakePicture.invoke();
    }
}
