/*
 * Adapts a single function to Application.ActivityLifecycleCallbacks, so a caller can react to
 * activity creation without implementing the whole interface; the saved-state bundle is dropped.
 */
package locale

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks that hand each created activity to [onCreated]. */
class ActivityCallbacks(private val onCreated: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onCreated(activity)
    /**
     * The other six callbacks are empty, so no other lifecycle event reaches the function.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
