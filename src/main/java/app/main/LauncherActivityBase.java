/*
 * Hilt base for LauncherActivity: the constructor registers a LauncherActivityInjector that
 * injects the activity once its context is available, and generatedComponent lazily builds one
 * ActivityComponentManager under componentLock and reuses it.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

public abstract class LauncherActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared with LauncherActivityInjector, which sets it so injection runs once.
     */
    public boolean injected;


    public LauncherActivityBase() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new LauncherActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels obtained from this activity go through Hilt's
        // activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
