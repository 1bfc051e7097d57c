/*
 * Hilt base for the forgot-password PIN fragment. It sets up a component-aware context wrapper on
 * the first attach, creates the fragment component on first demand, and injects the fragment at
 * most once. Each onAttach overload calls initializeContext before injectIfNeeded, so the wrapper
 * exists before fields are filled. The wrapper replaces the host context in getContext and in the
 * layout inflater, and the default view model factory is wrapped for Hilt view models.
 */
package ui.forgetpassword.pin;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;

import viewmodel.HiltViewModelFactories;

public abstract class ForgetPasswordPinHiltBase extends BaseToolbarFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean useParentContext = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // A repeat attach is accepted only when the stored wrapper belongs to the same activity;
        // otherwise the state check throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // While detached this yields null, unless the parent-context flag set during
        // initialization says to continue.
        if (super.getContext() == null && !this.useParentContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager is built; the second check inside the
        // lock keeps the manager to a single instance.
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
        // Only the first call creates the wrapper and sets the flag; later calls leave both as
        // they are.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useParentContext = ContextChecks.shouldUseParentContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Marked before injection so that the second attach callback sees the flag and returns.
        this.injected = true;
        ((ForgetPasswordPinInjector) generatedComponent()).injectFragment((ForgetPasswordPinFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper as their context instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
