/*
 * Runs Hilt member injection for the welcome activity once its context becomes available. The
 * activity's injected flag ensures that repeated callbacks inject at most once.
 */
package app.hilt.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.re21.coach.ui.authentication.welcome.AuthWelcomeActivity;

public class AuthWelcomeActivityContextListener implements OnContextAvailableListener {
    public final AuthWelcomeHiltActivity activity;

    public AuthWelcomeActivityContextListener(AuthWelcomeHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AuthWelcomeHiltActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a reentrant callback skips injection.
            activity.injected = true;
            ((AuthWelcomeActivityInjector) activity.generatedComponent()).injectAuthWelcomeActivity((AuthWelcomeActivity) activity);
        }
    }
}
