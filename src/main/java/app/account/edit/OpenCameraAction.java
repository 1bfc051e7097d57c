/*
 * Starts a camera capture for the profile image. It builds an image picker request on the fragment
 * held by the image picker observer, with the camera provider, compress(1024) and cropping
 * enabled. The result returns through a CameraLauncher that wraps that observer. When the observer
 * has no result launcher, the tap does nothing.
 */
package app.account.edit;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver;

import app.imagepicker.CameraLauncher;

import pickerbuilder.ImagePickerBuilder;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCameraAction extends Lambda implements Function0 {
    public final EditAccountFragment fragment;

    public OpenCameraAction(EditAccountFragment editAccountFragment) {
        super(0);
        this.fragment = editAccountFragment;
    }

    @Override // functions.Function0
    public Object invoke() {
        ImagePickerLifecycleObserver observer = (ImagePickerLifecycleObserver) this.fragment.imagePickerObserver.getValue();
        // Without a launcher there is nowhere to deliver the result, so no request is built.
        if (observer.resultLauncher != null) {
            Fragment hostFragment = observer.fragment;
            Intrinsics.checkNotNullParameter(hostFragment, "fragment");
            ImagePickerBuilder builder = new ImagePickerBuilder(hostFragment);
            // The only difference from OpenGalleryAction is this provider and the launcher passed
            // to createIntent.
            builder.imageProvider = ImageProvider.CAMERA;
            builder.compress(1024);
            builder.crop();
            builder.createIntent(new CameraLauncher(observer));
        }
        return Unit.INSTANCE;
    }
}
