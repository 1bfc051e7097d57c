/*
 * Sets ModeDelegate's shared default mode to 1 at start-up. When the mode actually changes, it
 * walks the weakly held set of live delegates under the shared lock and has each surviving
 * delegate re-apply the mode.
 */
package app.init;

import android.app.Application;

import collect.SmallSet;
import collect.SmallSetIterator;

import delegates.ModeDelegate;

import java.lang.ref.WeakReference;

public final class ActivityCleanupInitializer implements Initializer {

    @Override
    public void initialize(Application application) {
        int previousMode = ModeDelegate.defaultMode;
        // Sets the default mode and applies it to every delegate that is still alive
        if (ModeDelegate.defaultMode != 1) {
            ModeDelegate.defaultMode = 1;
            // The walk happens under ModeDelegate.lock, so other code that takes the same lock
            // cannot change the set during iteration.
            synchronized (ModeDelegate.lock) {
                SmallSet<WeakReference<ModeDelegate>> activeDelegates = ModeDelegate.activeDelegates;
                SmallSetIterator iterator = activeDelegates.new ElementIterator();
                while (iterator.hasNext()) {
                    ModeDelegate delegate = (ModeDelegate) ((WeakReference) iterator.next()).get();
                    // A reference whose delegate has been garbage-collected yields null and is
                    // skipped; this loop does not remove it from the set.
                    if (delegate != null) {
                        delegate.applyMode();
                    }
                }
            }
        }
    }
}
