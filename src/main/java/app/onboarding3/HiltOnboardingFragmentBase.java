/*
 * Provides Hilt injection for the onboarding language fragment, typed here as
 * NotificationInboxFragment. Both onAttach paths build a context wrapper bound to this fragment,
 * then inject once through the lazily created FragmentComponentManager. getContext and the layout
 * inflater hand out wrapped contexts, and view models come from the Hilt factory. Repeated
 * attaches reuse the first wrapper, while reattaching to a different activity fails the state
 * check.
 */
package app.onboarding3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

import coach.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextChecks;

public abstract class HiltOnboardingFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is first built. When set, getContext returns the
     * wrapper even though the base context is null.
     */
    public boolean disableContextWrapping;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper testWrapper = contextWrapper;
        Preconditions.checkState(testWrapper == null || FragmentComponentManager.findActivity(testWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context, so views inflated for this fragment get a
        // context bound to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Creates the component manager on first use and returns its generated component. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // The wrapper is built once; later calls keep the first wrapper even if the base context
        // has changed since.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableContextWrapping = ContextChecks.isWrappingDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Without a base context there is nothing to wrap, unless wrapping is disabled.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through HiltViewModelFactories, which is given the default
        // factory as well.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested or later call does not inject a second
            // time. The cast requires the component to implement
            // OnboardingLanguageFragmentInjector and this object to be a
            // NotificationInboxFragment.
            injected = true;
            // Inject only once.
            ((OnboardingLanguageFragmentInjector) generatedComponent()).
                    inject((NotificationInboxFragment) this);
        }
    }
}
