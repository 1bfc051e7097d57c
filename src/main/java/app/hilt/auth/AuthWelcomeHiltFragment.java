package app.hilt.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import chat.utils.ChatUtils;

import coach.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.coach.ui.authentication.welcome.AuthWelcomeFragment;

import viewmodel.HiltViewModelFactories;

public abstract class AuthWelcomeHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public boolean injected = false;

    public void inject() {
        // The flag is set first, so injection runs at most once even though both onAttach
        // overloads call inject().
        if (!this.injected) {
            this.injected = true;
            ((AuthWelcomeFragmentInjector) generatedComponent()).injectAuthWelcomeFragment((AuthWelcomeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds exactly one component manager per
        // fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and reused by later attaches and by l().
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            this.hasParentContext = ContextChecks.hasParentContext(super.l());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        U = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper stays bound to the first activity, so attaching to a different activity
        // fails here.
        ChatUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context l() {
        // Returns null only when super.l() is null and hasParentContext is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.l() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory p() {
        return HiltViewModelFactories.getFragmentFactory(this, super.p());
    }

    @Override
    public LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater result = super.Q(savedInstanceState);
        // Inflated views get a context that wraps this fragment, so views inside it can reach the
        // fragment's component.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }
}
