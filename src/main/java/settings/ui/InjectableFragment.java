/*
 * Base fragment that connects a screen to Hilt injection. On attach it builds a wrapped Context
 * once and injects the fragment once, through the component returned by generatedComponent. That
 * component's manager is created lazily under componentLock. The same wrapped context is then
 * served by getContext and the layout inflater. inject casts this to SettingFragment, so a
 * concrete subclass must be of that type.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.coach.ui.setting.SettingFragment;

public abstract class InjectableFragment extends BaseToolbarFragment implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of componentManager; volatile on that field makes the unlocked
     * first read see a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set from the framework flag when the wrapper is built; getContext uses it to decide whether
     * to keep returning the wrapper once super.getContext() is null.
     */
    public boolean contextInitialized;
    /**
     * Makes inject run at most once even if onAttach is called more than once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment that was attached before must come back to the same Activity; otherwise
        // checkState fails with the message below.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a context wrapper, so views inflated by this fragment can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once; later attaches reuse the first wrapper, which is why
            // onAttach(Activity) checks that the Activity has not changed.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before attach, or after detach when the framework flag was off;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injection call, so a re-entrant call does not inject twice.
        if (!injected) {
            injected = true;
            ((SettingFragmentInjector) generatedComponent()).inject((SettingFragment) this);
        }
    }
}
