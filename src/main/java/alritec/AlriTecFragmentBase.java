/*
 * Creates the fragment's Hilt component on first use and hands out Hilt-aware versions of the
 * fragment's context, layout inflater and default view-model factory. The component manager is
 * created at most once. The context wrapper is built on first need by either onAttach overload or
 * by getContext. Both onAttach overloads finish with injectIfNecessary.
 */
package alritec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.ui.authentication.signup.pin.AlriTecFragment;

import dagger.hilt.internal.Preconditions;

import viewmodel.HiltViewModelFactories;

/**
 * Hilt base for AlriTecFragment. It supplies the component, wraps the fragment context and runs
 * field injection once on attach.
 */
public abstract class AlriTecFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile together with the lock gives double-checked creation: at most one
     * FragmentComponentManager is made even if several threads ask at once.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second onAttach on the same instance does not inject
     * again, and an injection that throws is not retried.
     */
    public boolean isInjected = false;

    public ContextWrapper componentContext;

    /**
     * Records whether the base context was usable when the wrapper was built; getContext relies on
     * it to decide whether to return null.
     */
    public boolean isContextAvailable;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Runs once per instance; later calls keep the first wrapper even if the base context
        // changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            isContextAvailable = ContextChecks.isContextAvailable(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Flag normally set by the superclass implementation of this callback.
        super.onAttach(activity);
        ContextWrapper component = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity, so attaching a
        // retained instance to a new activity fails here.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns null only while the base context is missing and no usable context was recorded;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        initializeContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The cast in the body throws ClassCastException unless this instance is an AlriTecFragment.
     */
    public void injectIfNecessary() {
        if (!isInjected) {
            isInjected = true;
            ((AlriTecFragmentInjector) generatedComponent()).injectAlriTecFragment((AlriTecFragment) this);
        }
    }
}
