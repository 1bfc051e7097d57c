/*
 * Takes an Intent and starts it through the image picker observer's activity result launcher,
 * returning Unit. The launcher is read on every call, so an intent given while it is still null is
 * dropped without any error.
 */
package app.imagepicker;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraLauncher extends Lambda implements Function1 {

    public final ImagePickerLifecycleObserver observer;

    @Override
    public final Object invoke(Object arg) {
        Intent it = (Intent) arg;
        // A null intent throws NullPointerException before the launcher is consulted.
        Intrinsics.checkNotNullParameter(it, "intent");
        ActivityResultLauncher<Intent> launcher = this.observer.resultLauncher;
        if (launcher != null) {
            // Null options start the activity with its default launch options.
            launcher.launch(it, (ActivityOptionsCompat) null);
        }

        return Unit.INSTANCE;
    }

    public CameraLauncher(ImagePickerLifecycleObserver observer) {
        super(1);
        this.observer = observer;
    }
}
