/*
 * Connects the signup address screen to Dagger Hilt. Each onAttach overload builds a context
 * wrapper bound to this fragment, once, and then runs a one-time injection through a component
 * that is also built lazily. getContext and onGetLayoutInflater hand out that wrapper, so lookups
 * and inflated views see the fragment's component, and the default ViewModel factory is wrapped so
 * Hilt view models can be created.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import contexts.ContextChecks;
import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;

public abstract class HiltSignupAddressFragment
    extends BaseToolbarFragment
    implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;
  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  final public Object generatedComponent() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the second null check inside the lock keeps two threads from both building one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull final Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Rejects re-attaching this instance to a different activity, because the existing wrapper is
    // tied to the first one; a first attach, with no wrapper yet, passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );

    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null while unattached unless a Hilt context was detected; otherwise it returns the
    // wrapper in place of the raw context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(@Nullable final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // Must run after super.onAttach, because it reads super.getContext(), and it builds the
    // wrapper only once.
    if (contextWrapper == null) {
      final var context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextInjected = ContextChecks.isHiltContext(super.getContext());
    }
  }

  public void injectIfNeeded() {
    // The flag is set before the call, so later onAttach calls skip injection; the cast to
    // SignupAddressFragment throws ClassCastException for any other subclass.
    if (!injected) {
      injected = true;
      ((SignupAddressNavigator) generatedComponent()).onSignupAddress((SignupAddressFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { // ViewModel factory
    return HiltViewModelFactories.createFragmentFactory(this,
        super.getDefaultViewModelProviderFactory()); // base implementation
  }
}
