/*
 * Base fragment that lets Hilt inject a MessageChatDisabledFragment: attaching ensures a
 * component-aware context wrapper exists and then injects once, while getContext, the layout
 * inflater and the default ViewModel factory are all routed through Hilt. The component manager is
 * built lazily on first use and shared by later calls. A subclass other than
 * MessageChatDisabledFragment fails the cast in inject.
 */
package app.chat.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.coach.ui.message.MessageChatDisabledFragment;

public abstract class MessageChatDisabledFragmentBase extends BaseToolbarFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Result of the FragmentGetContextFix flag check; when true, getContext still returns the
     * wrapper after the fragment's own context is gone.
     */
    public boolean hiltContext;
    public final Object componentLock;
    public boolean injected;


    public MessageChatDisabledFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;

        // Fails when the fragment was already attached to a different activity, because the cached
        // wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // If both onAttach overloads run for one attachment, the null check in ensureContext and
        // the injected flag turn the second pass into a no-op.
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and, with hiltContext false, null is returned
        // instead of building a wrapper.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so the flag stays true even if injection throws and later
            // attaches never inject twice.
            injected = true;
            MessageChatDisabledFragmentInjection hiltAndroidInjector = (
                    (MessageChatDisabledFragmentInjection) generatedComponent());
            hiltAndroidInjector.injectMessageChatDisabledFragment((MessageChatDisabledFragment)this);
        }
    }
}
