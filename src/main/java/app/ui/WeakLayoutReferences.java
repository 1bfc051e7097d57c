/*
 * Keeps the activity and its layout listener only weakly, so holding them here does not keep
 * either alive; both are cleared when the activity is destroyed.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class WeakLayoutReferences implements LayoutReferences {
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakLayoutReferences(Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }
}
