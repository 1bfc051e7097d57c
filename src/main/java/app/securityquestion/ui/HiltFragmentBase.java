/*
 * Gives the security question fragment Hilt injection. Each onAttach overload first builds a
 * context wrapper tied to this fragment, then injects once through the component. The component
 * manager is created on demand under componentLock. Inflaters and view-model factories are routed
 * through Hilt, so child views and view models see the same component. Subclasses must be
 * SecurityQuestionFragment, since injection casts this to it.
 */
package app.securityquestion.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import dagger.hilt.internal.Preconditions;
import viewmodel.HiltViewModelFactories;

public abstract class HiltFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and returned by getContext in place of the raw host
     * context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether the host context passed ContextChecks when the wrapper was built; when true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextValid;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectIfNeeded so members are injected at most once, even though onAttach can run
     * more than once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // The superclass body marks the lifecycle callback as handled.
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Reattaching is allowed only to the same activity the existing wrapper belongs to; a
        // different one fails this state check.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper for this fragment, so views inflated from it can
        // reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later callers skip
        // the lock.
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
            Context parentContext = super.getContext();
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            // Checked against the host context only when the wrapper is made, not again later.
            this.contextValid = ContextChecks.isValid(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and never validated; otherwise the wrapper is built if
        // needed and returned.
        if ((super.getContext() == null) && !contextValid) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice.
            injected = true;
            ((SecurityQuestionInjector) generatedComponent())
		.inject((SecurityQuestionFragment) this);
        }
    }
}
