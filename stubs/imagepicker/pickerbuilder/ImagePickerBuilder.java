// Stand-in for the image picker library's ImagePicker.Builder (com.github.dhaval2404:imagepicker,
// served only by JitPack), under the name the app imports it by; only the members the app calls.
// The library starts its own activity, which captures or picks, crops and compresses the image.
// Here the builder makes the system's intent for the chosen source, and the app's
// ImagePickerLifecycleObserver, which starts it, crops the returned image square with uCrop at
// most 1024 pixels wide. A camera app that returns no image uri (only a thumbnail) ends as a
// cancelled pick there.
package pickerbuilder;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePickerBuilder {

    public final Fragment fragment;

    /** Where the image comes from; the library's default is the user's choice, here the gallery. */
    public ImageProvider imageProvider = ImageProvider.GALLERY;

    /** The largest file size asked for, in kilobytes; 0 for no limit. */
    public int maxSize;

    /** Whether the image is to be cropped. */
    public boolean crop;

    public ImagePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public ImagePickerBuilder compress(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public ImagePickerBuilder crop() {
        this.crop = true;
        return this;
    }

    /** Hands the intent that opens the chosen source to onResult, which starts it. */
    public void createIntent(Function1<? super Intent, Unit> onResult) {
        Intent intent;
        if (imageProvider == ImageProvider.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        }
        onResult.invoke(intent);
    }
}
