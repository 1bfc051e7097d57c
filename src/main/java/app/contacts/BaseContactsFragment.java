/*
 * Provides the dependency-injection plumbing for the contacts fragment: each attach wraps the host
 * context, then injects the fragment once through a component manager that generatedComponent
 * builds lazily. getContext and the layout inflater hand out the wrapped context, and the default
 * ViewModel factory is routed through the library's fragment factory. injectOnce casts this to
 * ContactsFragment, so a subclass other than ContactsFragment fails that cast on its first attach.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.coach.ui.contacts.ContactsFragment;

public abstract class BaseContactsFragment extends BaseToolbarFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasActivityContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity than the one already wrapped fails here, since
        // the stored wrapper would point at the old activity.
        Preconditions.checkState(
            wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the library flag disables the getContext fix; when it does,
            // getContext keeps returning the wrapper even after super.getContext() becomes null.
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a fragment that has lost its base context reports null rather than
        // the stale wrapper.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path see a fully built manager,
        // and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Injects the fragment's dependencies on the first attach only.
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run during one
            // attach, the fragment is injected only once.
            injected = true;
            ContactsFragmentInjector injector = ((ContactsFragmentInjector) generatedComponent());
            injector.injectFragment(((ContactsFragment) BaseContactsFragment.this));
        }
    }
}
