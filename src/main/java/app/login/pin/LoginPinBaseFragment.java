/*
 * Hilt base for the login PIN fragment. It builds the fragment's dependency component lazily and
 * wraps the host context and layout inflater so that lookups reach that component. It injects the
 * concrete fragment when attached. Both onAttach overloads run initializeContext and then inject,
 * and both steps are guarded so that repeated calls do nothing. The default ViewModel factory is
 * also routed through Hilt.
 */
package app.login.pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.coach.ui.authentication.login.pin.LoginPinFragment;

public abstract class LoginPinBaseFragment extends BaseToolbarFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper fragmentContext;
    public boolean isHiltContext;


    /**
     * Set before the first injection so that a second onAttach call does not inject the fields
     * again.
     */
    public boolean injected = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.fragmentContext;

        // Fails when the fragment is re-attached to a different activity from the one its wrapped
        // context came from.
        dagger.hilt.internal.Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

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

    public final void initializeContext() {
        if (fragmentContext == null) {
            Context superContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            // Computed once, together with the wrapper, and used by getContext to decide what to
            // return after the fragment loses its context.
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no underlying context and the flag false, this returns null. Otherwise it returns
        // the cached wrapper, even after detach.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeContext();
        return fragmentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public void inject() {
        if (!injected) {
            injected = true;
            ((LoginPinFragmentInjector) generatedComponent()).inject((LoginPinFragment) this);
        }
    }


}
