/*
 * Adds Hilt injection to LoginFragment. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context so lookups and inflation go through the component, and injects once when the
 * fragment attaches. Both onAttach overloads run initializeContext before inject, so the context
 * wrapper exists before the component is asked for bindings. getContext and the layout inflater
 * both hand out the wrapped context instead of the raw host context.
 */
package app.onboarding.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.coach.ui.authentication.login.LoginFragment;

import viewmodel.HiltViewModelFactories;

public abstract class HiltBaseFragment extends BaseToolbarFragment implements GeneratedComponentManager {

    public ContextWrapper baseContext;
    public boolean useHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The field is volatile so the unlocked first
        // check sees a fully built manager, and two threads racing here still create only one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails this state check, because baseContext still
        // wraps the first activity and is never rebuilt.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the inflater's own, so they can
        // reach the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // The wrapper is built once. Later calls do nothing, so it keeps the context from the
        // first attach.
        if (baseContext == null) {
            Context ctx = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(ctx, this);
            useHiltContext = ContextChecks.isHiltContext(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Both onAttach overloads call inject, and Android may run both. The flag is set
            // first, so the component injects this fragment only once.
            injected = true;
            ((LoginInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // After detach the super context is null. This returns null unless the original context
        // was a Hilt context, in which case the stored wrapper keeps being returned.
        if (super.getContext() == null && !useHiltContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models with Hilt bindings can be created for this
        // fragment.
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
