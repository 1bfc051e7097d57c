/*
 * Injection entry point the activity component is cast to for MainActivity.
 */
package app.main;

import io.re21.coach.ui.MainActivity;

public interface MainActivityInjection {

    void injectMainActivity(MainActivity activity);
}
