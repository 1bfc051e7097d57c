/*
 * Listener that injects a MainActivityBase through its generated component, guarded by the host's
 * injected flag.
 */
package app.main;

import android.content.Context;

import io.re21.coach.ui.MainActivity;

public class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivityBase host;

    public MainActivityInjector(MainActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context attachedContext) {
        // Injects the activity only once, on the first context callback.
        MainActivityBase activity = host;
        if (!activity.injected) {
            activity.injected = true;
            MainActivityInjection component = (MainActivityInjection)activity.generatedComponent();
            MainActivityInjection hiltAndroidInjector = component;
            // Casting to MainActivity fails for any other subclass of MainActivityBase; the flag
            // is already set by then, so no retry follows.
            hiltAndroidInjector.injectMainActivity((MainActivity)activity);
        }
    }
}
