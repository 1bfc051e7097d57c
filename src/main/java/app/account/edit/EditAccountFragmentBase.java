package app.account.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import chat.utils.ChatUtils;

import coach.ui.base.BaseToolbarFragment;

import contexts.ContextChecks;

import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.coach.ui.user.account.edit.EditAccountFragment;

/**
 * Hilt plumbing for the edit fragment. Only EditAccountFragment may extend this, because injection
 * casts this to that type.
 */
public abstract class EditAccountFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void I(Activity activity) {
        U = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and does not match the given activity, as the
        // message states.
        ChatUtils.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater Q(Bundle bundle) {
        LayoutInflater layoutInflaterQ = super.Q(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return layoutInflaterQ.cloneInContext(
            new ViewComponentManager.FragmentContextWrapper(layoutInflaterQ, this));
    }

    @Override
    public final Object i() {
        // This is double-checked locking. The volatile field plus the second check under the lock
        // mean only one manager is ever created, and other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public final void initializeContext() {
        // The wrapper and the flag are set only once. The flag reflects the context present at
        // that first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            this.disableGetContext = ContextChecks.isGetContextFixDisabled(super.l());
        }
    }

    @Override
    public void J(Context context) {
        super.J(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public Context l() {
        // Returns null while no base context exists, unless the flag is set. In that case the
        // wrapper is returned anyway.
        if (super.l() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory p() {
        return HiltViewModelFactories.getFragmentFactory(this, super.p());
    }

    // Members are injected only once, on the first attach.
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice.
            this.injected = true;
            ((EditAccountFragmentInjector) i()).inject((EditAccountFragment) this);
        }
    }
}
