/*
 * Runs member injection for the authentication activity once its context is available, by fetching
 * the activity's generated component and handing the activity to it.
 */
package auth.ui;

import android.content.Context;

import io.re21.coach.ui.authentication.AuthenticationActivity;

public class AuthenticationActivityListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AuthenticationBaseActivity activity;

    public AuthenticationActivityListener(AuthenticationBaseActivity authenticationBaseActivity) {
        this.activity = authenticationBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AuthenticationBaseActivity activity = this.activity;
        // The flag lives on the activity and is set before injecting, so repeated callbacks do
        // nothing; the cast below throws ClassCastException for any subclass other than
        // AuthenticationActivity.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((AuthenticationInjector) activity.generatedComponent()).injectActivity((AuthenticationActivity) activity);
    }
}
