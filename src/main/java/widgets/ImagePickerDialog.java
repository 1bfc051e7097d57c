/*
 * Builds a dialog for choosing an image source: pick an existing image, take a picture, or, when
 * asked, remove the current image, with cancel always offered. The constructor inflates the
 * layout, checks that both option containers exist, and sets the title, view and buttons. show()
 * then attaches click handlers to the two containers once the dialog exists.
 */
package widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import bindings.ImagePickerDialogBinding;

import callbacks.PickImageClickListener;

import components.DialogClickListeners;
import components.RemoveImageClickListener;

import io.re21.coach.R;

import listeners.TakePictureClickListener;

import kotlin.Unit;

public final class ImagePickerDialog extends com.google.android.material.dialog.MaterialAlertDialogBuilder {

    public final kotlin.jvm.functions.Function0<Unit> onPickImage;
    public final kotlin.jvm.functions.Function0<Unit> onTakePicture;
    public final kotlin.jvm.functions.Function0<Unit> onRemoveImage;

    /**
     * Set only when both containers are found, since otherwise the constructor throws before
     * finishing.
     */
    public ImagePickerDialogBinding binding;

    public ImagePickerDialog(Context context, kotlin.jvm.functions.Function0<Unit> onPickImage, kotlin.jvm.functions.Function0<Unit> onTakePicture, kotlin.jvm.functions.Function0<Unit> onRemoveImage, boolean showRemoveOption) {
        super(context, 0);

        this.onPickImage = onPickImage;
        this.onTakePicture = onTakePicture;
        this.onRemoveImage = onRemoveImage;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.image_picker_dialog, null, false);
        // i tracks the ID being looked up, so the error below names the first container that was
        // missing.
        int i = R.id.pick_image_container;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pick_image_container);
        if (linearLayout != null) {
            i = R.id.take_picture_container;
            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.take_picture_container);
            if (linearLayout2 != null) {
                // The root is the inflated view itself, cast to LinearLayout.
                binding = new ImagePickerDialogBinding((LinearLayout) view, linearLayout, linearLayout2);
                setTitle(R.string.title_choose_image_provider);
                LinearLayout titleView = (LinearLayout) binding.root;
                setView(titleView);
                setNegativeButton(R.string.action_cancel, DialogClickListeners.CANCEL);
                // The remove option is a neutral button that appears only when the flag is set.
                if (showRemoveOption) {
                    RemoveImageClickListener listener = new RemoveImageClickListener(this, 1);
                    setNeutralButton(R.string.action_image_picker_remove, listener);
                }
                return;
            }
        }
        // Reached only if a container lookup failed. For example, a missing take-picture container
        // puts that ID's resource name in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public AlertDialog show() {
        // Container listeners are set after super.show() so each can be given the built dialog.
        AlertDialog dialog = super.show();
        ((LinearLayout) binding.pickImageContainer).setOnClickListener(new PickImageClickListener(this, dialog, 4));
        ((LinearLayout) binding.takePictureContainer).setOnClickListener(new TakePictureClickListener(this, dialog, 4));
        return dialog;
    }

}
