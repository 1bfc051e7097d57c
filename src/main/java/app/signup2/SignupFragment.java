/*
 * Base fragment that wires Hilt injection into the signup OTP screen. generatedComponent lazily
 * builds one FragmentComponentManager, and the context and layout inflater are wrapped with that
 * manager. Either onAttach overload wraps the context and injects the fragment. The injected flag
 * makes injection run once even if both attach callbacks fire.
 */
package app.signup2;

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

import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;

import viewmodel.HiltViewModelFactories;

public abstract class SignupFragment extends BaseToolbarFragment implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce; it is never reset, so a reattached fragment keeps its first injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Recorded with the wrapper, it lets getContext keep returning the wrapper after the base
     * context is gone.
     */
    public boolean isActivityContext;

    @Override
    public final Object generatedComponent() {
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
    public Context getContext() {
        // With no base context from super.getContext() and no activity context recorded, this returns null
        // instead of building a wrapper.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built only once; later calls keep the first one, whatever
            // super.getContext() returns then.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = ContextChecks.isActivityContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment use an inflater cloned onto the component manager's
        // wrapper context rather than the base inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super.getDefaultViewModelProviderFactory() is handed to HiltViewModelFactories as the delegate.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast in the injection call needs the concrete fragment to be a SignupOtpFragment, or it
     * throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SignupOtpFragment) this);
        }
    }
}
