package app.search.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import chat.utils.ChatUtils;
import contexts.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import coach.ui.base.BaseToolbarFragment;

/**
 * Hilt base for SearchFilterFragment. It wraps the fragment context for injection and injects
 * exactly once, whichever attach callback runs first.
 */
public abstract class SearchFilterFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public void I(final Activity activity) {
        U = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this check fails fast instead.
        ChatUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.Q(savedInstanceState);
        return baseLayoutInflater
                .cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. componentManager is volatile so a second thread never sees a
        // half-built manager; componentLock makes only one instance exist.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built once, on the first attach, and the injected flag records the
        // ContextChecks result for that same base context.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            injected = ContextChecks.isGetContextFixDisabled(super.l());
        }
    }

    @Override
    public void J(final Context context) {
        super.J(context);
        ensureContext();
        inject();
    }

    @Override
    public Context l() {
        // With no base context yet, null is returned unless the flag set in ensureContext says
        // otherwise.
        if (super.l() == null && !injected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory p() {
        return HiltViewModelFactories
                .getFragmentFactory(this, super.p());
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            ((SearchFilterFragmentInjector) generatedComponent())
                    .inject((SearchFilterFragment) this);
        }
    }
}
