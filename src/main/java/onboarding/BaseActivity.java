/*
 * Gives OnboardingActivity its Hilt component and field injection: a context-available listener
 * registered in the constructor calls inject, which builds the component lazily through
 * generatedComponent and injects the fields once. View models requested without an explicit
 * factory get Hilt's activity factory wrapped around the default one.
 */
package onboarding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import support.SupportInjector;
import io.re21.coach.ui.onboarding.OnboardingActivity;

/**
 * Hilt activity base of OnboardingActivity: injects it through SupportInjector as soon as it has a context.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the first creation of componentManager, so only one thread builds it.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // inject runs when the activity first has a context, which ComponentActivity signals
        // during onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set on the first call, so later calls return without injecting again.
        if (!injected) {
            injected = true;
            ((SupportInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
        }
    }
}
