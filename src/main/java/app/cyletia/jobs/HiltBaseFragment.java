/*
 * Base dialog fragment that connects a fragment to a Hilt component. The component manager is
 * created lazily under a lock. The fragment's context and layout inflater are wrapped in a Hilt
 * context, and injection runs once from whichever attach callback fires first. View models are
 * created through a factory that Hilt wraps around the default one.
 */
package app.cyletia.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.attachment.BaseDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextChecks;
import viewmodel.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends BaseDialogFragment implements GeneratedComponentManager {

	/**
	 * volatile is required for the double-checked creation below, so that another thread never
	 * sees a partly built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	// Tracks whether to inject the fragment
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The unlocked first check skips locking once the manager exists. The second check inside
		// the lock stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}


	public ContextWrapper contextWrapper;
	public boolean contextAvailable;

	/**
	 * The wrapper is built once and reused. contextAvailable is captured at the same moment from
	 * the superclass context.
	 */
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			contextAvailable = ContextChecks.isAvailable(super.getContext());
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectFragment();
	}

	@Override
	public Context getContext() {
		// Returns null only when the superclass has no context and no context was recorded as
		// available; otherwise it returns the lazily built wrapper.
		if (super.getContext() == null && !contextAvailable) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws IllegalStateException when a wrapper already exists for a different activity, as
		// happens when a fragment instance is attached again under a new activity.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
				+ "Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with a Hilt-wrapped context so that views inflated from it can
		// reach the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Both attach callbacks call this. The injected flag limits injection to once. The cast means
	 * only CyleTiaDialogFragment can pass here; any other subclass throws ClassCastException.
	 */
	public void injectFragment() {
		if (!injected) {
			// The flag is set before inject is called, so a reentrant attach does not inject
			// twice. If inject throws, the flag stays true and injection is not retried.
			injected = true;

			((FragmentInjector) generatedComponent())
					.inject((CyleTiaDialogFragment) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the default factory, so view models are still built through it.
		return HiltViewModelFactories.forFragment(
				this, super.getDefaultViewModelProviderFactory());
	}

}
