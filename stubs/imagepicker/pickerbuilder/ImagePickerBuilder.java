// Stand-in for the image picker library's ImagePicker.Builder (com.github.dhaval2404:imagepicker,
// served only by JitPack), under the name the app imports it by; only the members the app calls.
// The library starts its own activity, which captures or picks, crops and compresses the image.
// Here the builder makes the system's intent for the chosen source (asking the user, as the
// library does, when no source is set), and the app's ImagePickerLifecycleObserver, which starts
// it, crops the returned image square with uCrop at most 1024 pixels wide. The camera writes its
// photo to a file of the app's cache, shared with it through the app's file provider.
package pickerbuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.File;

import io.re21.coach.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePickerBuilder {

    /** The file provider the camera writes through (declared in the manifest). */
    public static final String PROVIDER = ".imagepicker.provider";

    public final Fragment fragment;

    /** Where the image comes from; as in the library, the user's choice unless set. */
    public ImageProvider imageProvider = ImageProvider.BOTH;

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

    /**
     * Hands the intent that opens the chosen source to onResult, which starts it. With no source
     * set, the user picks camera or gallery first; nothing is started when the choice is dismissed.
     */
    public void createIntent(Function1<? super Intent, Unit> onResult) {
        if (imageProvider != ImageProvider.BOTH) {
            onResult.invoke(intentFor(imageProvider));
            return;
        }
        Context context = fragment.requireContext();
        new AlertDialog.Builder(context)
                .setTitle(R.string.imagepicker_choose_source)
                .setItems(new CharSequence[]{context.getString(R.string.imagepicker_camera), context.getString(R.string.imagepicker_gallery)},
                        (dialog, which) -> onResult.invoke(intentFor(which == 0 ? ImageProvider.CAMERA : ImageProvider.GALLERY)))
                .show();
    }

    private Intent intentFor(ImageProvider provider) {
        if (provider == ImageProvider.CAMERA) {
            Context context = fragment.requireContext();
            File dir = new File(context.getCacheDir(), "camera");
            dir.mkdirs();
            Uri output = FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER,
                    new File(dir, "photo-" + System.currentTimeMillis() + ".jpg"));
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
    }
}
