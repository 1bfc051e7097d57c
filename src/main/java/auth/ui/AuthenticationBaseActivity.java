/*
 * Base activity that builds its Hilt activity component lazily and asks for injection through a
 * listener registered in the constructor. Injection therefore happens when the context becomes
 * available. The component manager is built at most once under componentLock. View model creation
 * goes through Hilt's activity factory.
 */
package auth.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AuthenticationBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AuthenticationBaseActivity() {
        addOnContextAvailableListener(new AuthenticationActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under the lock keep two threads from each
        // building a manager.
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
        // This wraps the factory from super.getDefaultViewModelProviderFactory() rather than replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
