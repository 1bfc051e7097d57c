/*
 * Contract the generated component is cast to when injecting an AuthenticationActivity.
 */
package auth.ui;

import io.re21.coach.ui.authentication.AuthenticationActivity;

public interface AuthenticationInjector {
    void injectActivity(AuthenticationActivity activity);
}
