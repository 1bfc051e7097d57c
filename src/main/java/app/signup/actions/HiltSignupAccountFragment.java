/*
 * Lets the account signup fragment take part in Hilt injection. On attach it wraps the host
 * context in a fragment context wrapper and injects the fragment once, through a component manager
 * that is created lazily. getContext and the layout inflater both hand out the wrapped context,
 * and the default ViewModel factory is routed through Hilt's factory. The cast in
 * injectIfNecessary means any concrete subclass must be SignupAccountFragment.
 */
package app.signup.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.internal.Preconditions;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewmodel.HiltViewModelFactories;

import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;

public abstract class HiltSignupAccountFragment extends BaseToolbarFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the unlocked first read in generatedComponent never sees a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A retained fragment would be re-attached to a different activity
        Preconditions.checkState(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context makes views inflated for this fragment see
        // the Hilt fragment context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: a cheap unlocked read first, then a second read under
        // componentLock, so two threads cannot both build a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Only the first call creates the wrapper and records whether the host context was a Hilt
        // context; later calls keep both values.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the stored context was not a Hilt
        // one. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createInternalFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so an injection that throws is not retried on the
            // next attach.
            this.injected = true;
            ((SignupAccountInjector) generatedComponent()).inject((SignupAccountFragment) this);
        }
    }
}
