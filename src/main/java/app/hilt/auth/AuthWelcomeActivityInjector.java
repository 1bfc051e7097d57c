/*
 * Interface that the activity component is cast to in order to inject the welcome activity.
 */
package app.hilt.auth;

import io.re21.coach.ui.authentication.welcome.AuthWelcomeActivity;

public interface AuthWelcomeActivityInjector {
    void injectAuthWelcomeActivity(AuthWelcomeActivity authWelcomeActivity);
}
