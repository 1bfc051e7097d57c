/*
 * Supplies Hilt injection for the sign-up welcome screen's fragment. On either onAttach overload
 * the fragment first builds its component-aware context wrapper, then creates the
 * FragmentComponentManager if it doesn't exist yet, gets the component from it and injects itself.
 * getContext and the layout inflater hand out wrappers tied to this same fragment.
 * componentContext and disableGetContextFix are set together, once, and the injected flag limits
 * injection to one pass per instance.
 */
package app.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeFragment;


/**
 * Hilt fragment base of SignupWelcomeFragment: gives it a component-aware context and injects it once
 * on attach, through SignupInjector.
 */
public abstract class HiltSignupWelcomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built from the first base context seen and returned by getContext from then on; it stays
     * null until then.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached. The wrapper is still returned if the
        // get-context fix was recorded as disabled, and that flag is only set after the wrapper
        // exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already made for another activity fails this check, since it is never rebuilt
        // for a new one.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context tied to this fragment; unlike
        // componentContext, this wrapper isn't cached.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation gives at most one manager, even when threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call skips the injection; the cast requires
            // this instance to be a SignupWelcomeFragment.
            injected = true;
            ((SignupInjector) generatedComponent()).inject((SignupWelcomeFragment) this);
        }
    }
}
