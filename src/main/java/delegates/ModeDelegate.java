package delegates;

import androidx.appcompat.app.AppCompatDelegate;

import collect.SmallSet;

import java.lang.ref.WeakReference;

/**
 * AppCompatDelegate's default night mode under the names app.init.ActivityCleanupInitializer reads it by (R8
 * inlined setDefaultNightMode there): the mode, the lock and the set of delegates the mode is applied to. The
 * set holds AppCompat itself: applying it hands {@link #defaultMode} to AppCompatDelegate.setDefaultNightMode,
 * which applies it to every live activity.
 */
public abstract class ModeDelegate {

    public static int defaultMode = AppCompatDelegate.getDefaultNightMode();

    public static final Object lock = new Object();

    public static final SmallSet<WeakReference<ModeDelegate>> activeDelegates = new SmallSet<>();

    public abstract void applyMode();

    /** AppCompat's own delegates, reached through its public setter. */
    static final class AppCompat extends ModeDelegate {
        static final AppCompat INSTANCE = new AppCompat();

        @Override
        public void applyMode() {
            AppCompatDelegate.setDefaultNightMode(defaultMode);
        }
    }

    static {
        activeDelegates.add(new WeakReference<>(AppCompat.INSTANCE));
    }
}
