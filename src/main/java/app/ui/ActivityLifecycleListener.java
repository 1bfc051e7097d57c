/*
 * Lifecycle callback tied to one activity that, when that activity is destroyed, unregisters
 * itself and detaches a global layout listener held through weak references. Every other lifecycle
 * callback does nothing. The destroy handler reads the references from the LayoutListenerHolder
 * subclass, and the object must be registered with the application for cleanup to run.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public abstract class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;

    public ActivityLifecycleListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Callbacks fire for every activity in the application, so only the destruction of the
        // tracked activity triggers cleanup.
        if (activity == this.activity) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            // The casts require this object to be a LayoutListenerHolder whose references are
            // WeakLayoutReferences; any other combination throws ClassCastException.
            WeakLayoutReferences references = (WeakLayoutReferences) ((LayoutListenerHolder) this).references;
            Activity trackedActivity = references.activityRef.get();
            // Either reference may already have been collected; the removal step is then skipped,
            // but both references are still cleared.
            ViewTreeObserver.OnGlobalLayoutListener listener = references.listenerRef.get();
            // Detach the layout listener from the activity's content root before dropping the references.
            if (trackedActivity != null && listener != null) {
                ((ViewGroup) trackedActivity.findViewById(android.R.id.content)).getChildAt(0).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(listener);
            }
            references.activityRef.clear();
            references.listenerRef.clear();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
