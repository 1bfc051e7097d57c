package components;

import android.content.DialogInterface;

import widgets.ImagePickerDialog;

/**
 * The "remove photo" button of the image source dialog: clears the current photo (the dialog closes
 * itself, as for any button). kind is the index the dialog passes (1); this listener has only that
 * behaviour.
 */
public final class RemoveImageClickListener implements DialogInterface.OnClickListener {
    public final ImagePickerDialog builder;
    public final int kind;

    public RemoveImageClickListener(ImagePickerDialog builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.onRemoveImage.invoke();
    }
}
