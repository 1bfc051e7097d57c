package bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of image_picker_dialog: the root and the two source rows (pick a photo, take a picture).
 */
public final class ImagePickerDialogBinding {
    public final LinearLayout root;
    public final LinearLayout pickImageContainer;
    public final LinearLayout takePictureContainer;

    public ImagePickerDialogBinding(LinearLayout root, LinearLayout pickImageContainer, LinearLayout takePictureContainer) {
        this.root = root;
        this.pickImageContainer = pickImageContainer;
        this.takePictureContainer = takePictureContainer;
    }

    public View getRoot() {
        return root;
    }
}
