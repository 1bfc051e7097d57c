/*
 * Hilt base for the language settings fragment. It wraps the fragment's context so that injection
 * and inflation use Hilt's component, builds the fragment component on first request, and injects
 * the fragment a single time. Each onAttach overload first ensures the wrapper and then injects.
 * Default view-model creation is passed through Hilt's factories on top of the superclass factory.
 */
package languagesetting;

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

import io.re21.coach.ui.setting.language.LanguageSettingFragment;

public abstract class HiltLanguageSettingBase extends BaseToolbarFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltContextReady;

    @Override
    public void onAttach(Activity activity) {
        // The superclass body sets mCalled, which passes the fragment's super-call
        // check.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach, the existing wrapper must resolve to the same activity being
        // attached. Otherwise this throws with the message shown, so a retained instance cannot
        // silently keep an old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt wrapper, so views inflated for this fragment see its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets calls after the first skip the lock. The repeated check under the
        // lock ensures only one manager is ever created, even with concurrent callers.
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
        // Builds the wrapper only once. Later calls leave the existing wrapper and flag unchanged.
        if (this.contextWrapper == null) {
            Context onGetContext = super.getContext();
            boolean z = false;
            this.contextWrapper = FragmentComponentManager.createContextWrapper(onGetContext, this);
            // The flag lets getContext still return the wrapper after the base context is gone,
            // but only when that base context was a Hilt context.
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
        // With no base context and a false flag this returns null. Otherwise it returns the
        // wrapper, creating it first if needed.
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
        // Marking injected before the inject call prevents a double injection from the two
        // onAttach paths. The cast requires this instance to be a LanguageSettingFragment and the
        // component to implement LanguageSettingInjector.
        if (!this.injected) {
            this.injected = true;
            ((LanguageSettingInjector) generatedComponent()).inject((LanguageSettingFragment) this);
        }
    }
}
