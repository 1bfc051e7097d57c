/*
 * On the first attach, the host context is wrapped once and the fragment's members are injected
 * once, through a component manager created lazily by the first caller under a lock. Layout
 * inflation and the default view-model factory are routed through Hilt, so inflated views and view
 * models can receive injected dependencies.
 */
package app.ralvaza.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import coach.ui.base.BaseToolbarFragment;

import contexts.ContextChecks;

import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.coach.ui.ralvaza.RalvaZaStatusFragment;

/**
 * Hilt plumbing for the status fragment. Only RalvaZaStatusFragment may extend this,
 * because injection casts this to that type.
 */
public abstract class RalvaZaStatusFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager {

    /**
     * Context wrapper made on the first attach. getContext returns it, and later attaches keep it.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so that a manager published under componentLock is seen by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, because the cached wrapper would
        // still point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterQ = super.onGetLayoutInflater(bundle);
        // Inflating through a cloned inflater on a wrapped context lets views created by this
        // fragment reach its component.
        return layoutInflaterQ.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflaterQ, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        // Guarded so that only the first call sets the wrapper and the flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, as a plain fragment would. When the flag is set, it returns
        // the cached wrapper instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that injected view models can be built for this
        // fragment.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Members are injected only once, on the first attach.
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before the inject call, so a re-entrant attach does not repeat
            // injection.
            this.injected = true;
            ((RalvaZaStatusFragmentInjector) generatedComponent()).inject((RalvaZaStatusFragment) this);
        }
    }
}
