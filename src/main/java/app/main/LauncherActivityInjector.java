/*
 * Context-available listener that performs Hilt injection for a LauncherActivityBase, using the
 * host's injected flag and its generated component.
 */
package app.main;

import android.content.Context;

import io.re21.coach.ui.LauncherActivity;

public class LauncherActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final LauncherActivityBase host;

    public LauncherActivityInjector(LauncherActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context attachedContext) {
        // Injects the activity only once, on the first context callback.
        LauncherActivityBase activity = host;
        if (!activity.injected) {
            activity.injected = true;
            // The cast to LauncherActivity means the host must be that subclass; setting the flag
            // first keeps a failing injection from being retried.
            LauncherActivityInjection component = (LauncherActivityInjection)activity.generatedComponent();
            LauncherActivityInjection hiltAndroidInjector = component;
            hiltAndroidInjector.injectLauncherActivity((LauncherActivity)activity);
        }
    }
}
