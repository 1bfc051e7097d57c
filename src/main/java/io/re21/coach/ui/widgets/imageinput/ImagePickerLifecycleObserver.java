package io.re21.coach.ui.widgets.imageinput;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.imagepicker.ImagePickerLauncher;
import pickerbuilder.ImagePickerBuilder;

/**
 * Picks an image for a fragment: a photo taken with the camera or an image chosen in the device's
 * image picker (the picker library asks which) is cropped square with uCrop, at most 1024 pixels
 * wide, and the cropped file is handed to the listener. The results come back through an
 * activity-result launcher registered under {@code key} while the observed lifecycle is created.
 */
public class ImagePickerLifecycleObserver implements DefaultLifecycleObserver {

    public static final int MAX_SIZE = 1024;

    public final String key;
    public final Fragment fragment;
    public final ActivityResultRegistry registry;
    public final ImageResultListener callback;

    /** Null until the observed lifecycle is created, and again once it is destroyed. */
    public ActivityResultLauncher<Intent> resultLauncher;

    /** Whether the result awaited is the crop's (the second step) rather than the pick's. */
    private boolean cropping;

    /** Where the camera, when it was started last, writes the photo. */
    private Uri cameraOutput;

    public ImagePickerLifecycleObserver(String key, Fragment fragment, ActivityResultRegistry registry, ImageResultListener callback) {
        this.key = key;
        this.fragment = fragment;
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Registered without the owner, so it can be added while the activity is already resumed.
        ActivityResultLauncher<Intent> registered = registry.register(key, new ActivityResultContracts.StartActivityForResult(), this::onResult);
        resultLauncher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptionsCompat options) {
                // The camera answers with no data: its photo is in the file it was given.
                cameraOutput = input.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                registered.launch(input, options);
            }

            @Override
            public void unregister() {
                registered.unregister();
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                return registered.getContract();
            }
        };
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (resultLauncher != null) {
            resultLauncher.unregister();
            resultLauncher = null;
        }
    }

    /**
     * Opens the image picker, which lets the user take a photo or pick an image; the image is then
     * cropped.
     */
    public void launchPicker() {
        cropping = false;
        new ImagePickerBuilder(fragment).compress(MAX_SIZE).crop().createIntent(new ImagePickerLauncher(this));
    }

    /** The same as {@link #launchPicker()}. */
    public void pickImage() {
        launchPicker();
    }

    public void onResult(ActivityResult result) {
        Intent data = result.getData();
        Uri picked = data != null && data.getData() != null ? data.getData() : cameraOutput;
        if (result.getResultCode() == Activity.RESULT_OK && !cropping && picked != null) {
            crop(picked);
        } else if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            if (cropping) {
                cropping = false;
                callback.onImageSelected(UCrop.getOutput(data));
            } else {
                callback.onCancelled();
            }
        } else if (result.getResultCode() == UCrop.RESULT_ERROR && data != null) {
            cropping = false;
            Throwable error = UCrop.getError(data);
            callback.onImageError(error != null ? error.getMessage() : null);
        } else {
            cropping = false;
            callback.onCancelled();
        }
    }

    private void crop(Uri source) {
        File file = new File(fragment.requireContext().getCacheDir(), "image-" + System.currentTimeMillis() + ".jpg");
        Intent intent = UCrop.of(source, Uri.fromFile(file))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(MAX_SIZE, MAX_SIZE)
                .getIntent(fragment.requireContext());
        cropping = true;
        new ImagePickerLauncher(this).invoke(intent);
    }

    /** Told how a pick ended: with an image, with an error, or cancelled. */
    public interface ImageResultListener {
        void onImageSelected(Uri uri);

        void onImageError(String message);

        void onCancelled();
    }
}
