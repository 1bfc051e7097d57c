/*
 * Hilt base for the signup photo fragment. It wraps the fragment's context so that injection and
 * layout inflation see Hilt's component, creates the fragment component lazily, and injects the
 * fragment once. Both onAttach overloads call ensureContext and then injectOnce, in that order.
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's factories, wrapping
 * the default factory.
 */
package brarivio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextChecks;
import viewmodel.HiltViewModelFactories;

import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoFragment;

public abstract class HiltBrariVioBase extends BaseToolbarFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltContextReady;

    @Override
    public void onAttach(Activity activity) {
        // The superclass body sets mCalled, which passes the fragment's
        // super-call check.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity. Once a wrapper exists, it must lead to the
        // same activity as this attach, so a retained fragment fails fast with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt context wrapper, so views inflated for this fragment
        // resolve against the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // Runs only while no wrapper exists. After that, the same wrapper is kept and returned by
        // getContext.
        if (this.contextWrapper == null) {
            Context onGetContext = super.getContext();
            boolean z = false;
            this.contextWrapper = FragmentComponentManager.createContextWrapper(onGetContext, this);
            // Records whether the base context is itself a Hilt context. getContext uses this flag
            // to decide whether a null base context should yield null.
            if (ContextChecks.isHiltContext(super.getContext())) {
                z = true;
            }
            this.hiltContextReady = z;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectOnce() {
        // The flag is set before injecting, so the second attach callback, or a reentrant call,
        // never injects twice. The cast needs this to be a SignupAccountPhotoFragment and the
        // component to implement BrariVioInjector.
        if (!this.injected) {
            this.injected = true;
            ((BrariVioInjector) generatedComponent()).inject((SignupAccountPhotoFragment) this);
        }
    }
}
