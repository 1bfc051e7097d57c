/*
 * Gives the support screen's fragment Hilt field injection and Hilt-aware contexts.
 * generatedComponent lazily creates one FragmentComponentManager under a lock, and
 * initializeContextWrapper builds the wrapped context on first use. Both onAttach overloads then
 * call injectIfNecessary, which casts the component to SupportFragmentInjector and injects once
 * per instance. getContext, the default view-model factory and onGetLayoutInflater return wrapped
 * forms of what the superclass provides.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.ui.support.SupportFragment;

import dagger.hilt.internal.Preconditions;

import viewmodel.HiltViewModelFactories;

public abstract class SupportFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager<Object> {
    /**
     * The volatile field plus the lock ensure that concurrent first calls create only one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector is called, so repeat attaches skip injection, and a failed
     * injection is not attempted again.
     */
    public boolean isInjected = false;

    public ContextWrapper componentContext;

    public boolean isContextAvailable;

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
        // Only the first call builds the wrapper; isContextAvailable is captured at that same
        // moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            isContextAvailable = ContextChecks.isContextAvailable(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Flag normally set by the superclass implementation of this callback.
        super.onAttach(activity);
        ContextWrapper component = this.componentContext;
        // Fails if an earlier attach left a wrapper tied to a different activity.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Null is returned only before any usable base context has been seen.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        initializeContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNecessary() {
        // The cast below throws ClassCastException unless this instance is a SupportFragment.
        if (!isInjected) {
            isInjected = true;
            ((SupportFragmentInjector) generatedComponent()).injectSupportFragment((SupportFragment) this);
        }
    }
}
