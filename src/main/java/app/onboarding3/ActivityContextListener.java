/*
 * Injects an onboarding language activity once its context becomes available. HiltActivityBase
 * registers this listener; it sets the activity's injected flag before injecting through the
 * generated component, so later context events do nothing.
 */
package app.onboarding3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityContextListener(HiltActivityBase base) {
        this.activity = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            // Inject only once, as soon as the activity has a context.
            ((OnboardingLanguageActivityInjector) base.generatedComponent()).
                    inject((OnboardingLanguageActivity) base);
        }
    }
}
