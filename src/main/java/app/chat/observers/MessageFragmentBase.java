/*
 * Hilt base for MessageFragment: on attach it builds a context wrapper once and injects the
 * fragment once, and it routes getContext, inflater cloning and ViewModel factory lookups through
 * Hilt. generatedComponent creates the FragmentComponentManager on first call under componentLock
 * and reuses it afterwards. inject casts this to MessageFragment, so only that subclass can use
 * this base.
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

import io.re21.coach.ui.message.MessageFragment;

public abstract class MessageFragmentBase extends BaseToolbarFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Read outside the lock in generatedComponent; volatile keeps that unlocked read from seeing a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hiltContext;
    public final Object componentLock;
    public boolean injected;


    public MessageFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;

        // Rejects a second attach to a different activity, since the cached wrapper and component
        // belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context wrapper created for it by
        // FragmentComponentManager.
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
        // Built only once; later attaches reuse the same wrapper, which is why onAttach(Activity)
        // checks that it still belongs to the incoming activity.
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
        // Returns null only while the fragment has no context and the fix flag check returned
        // false; otherwise the wrapper is created if needed and returned.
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
            // The flag is set before calling the injector, so repeated onAttach calls inject at
            // most once.
            injected = true;
            MessageFragmentInjection hiltAndroidInjector = (MessageFragmentInjection) generatedComponent();
            hiltAndroidInjector.injectMessageFragment((MessageFragment)this);
        }
    }
}
