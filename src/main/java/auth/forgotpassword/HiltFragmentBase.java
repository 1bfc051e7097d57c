/*
 * Hilt base for ForgetPasswordFragment. It lazily builds a FragmentComponentManager, wraps the
 * host context, and injects the fragment once when it is first attached. getContext, the
 * view-model factory and the layout inflater all go through the wrapped context. Because
 * injectFragment casts this to ForgetPasswordFragment, only that subclass can extend this base.
 */
package auth.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coach.ui.base.BaseToolbarFragment;

import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;

public abstract class HiltFragmentBase extends BaseToolbarFragment implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean hasBaseContext;

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking: the volatile field lets a second thread see a fully built
    // manager without taking the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasBaseContext is read later by getContext to decide what to return once the fragment has
      // no base context.
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = contextWrapper;
    // Reattaching to a different activity while the old wrapper is still kept fails here, because
    // the wrapper is bound to the first activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    // The flag is set before injecting, so if both onAttach overloads run, injection still happens
    // only once.
    if (!injected) {
      injected = true;
      ((ForgetPasswordInjector) generatedComponent()).inject((ForgetPasswordFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // With no base context this returns null, unless hasBaseContext is set; in that case the
    // wrapper is returned, and it is created first if needed.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so Hilt view models can be built, and the default is used for
    // all others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt-wrapped context instead of the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
