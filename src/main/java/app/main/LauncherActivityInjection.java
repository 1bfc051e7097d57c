/*
 * Injection entry point that the activity component is cast to for LauncherActivity.
 */
package app.main;

import io.re21.coach.ui.LauncherActivity;

public interface LauncherActivityInjection {

    void injectLauncherActivity(LauncherActivity activity);
}
