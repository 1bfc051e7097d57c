/*
 * Connects a toolbar fragment to Hilt. The component manager is created lazily under a lock, and
 * the fragment's context and layout inflater are wrapped so lookups reach the fragment component.
 * Dependencies are injected once on attach, casting this to NotificationListFragment through
 * NotificationListInjector. The attach path runs initializeComponentContext before inject, and
 * getContext returns that wrapper rather than the host context. View models get Hilt's fragment
 * factory layered over the default one.
 */
package app.notifications;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.coach.ui.notifications.NotificationListFragment;

public abstract class HiltFragmentBase extends BaseToolbarFragment
  implements GeneratedComponentManager<Object> {

  @Override
  public Context getContext() {
    // Returns null while detached, unless hasBaseContext is set, in which case the stored wrapper
    // keeps being returned.
    if (super.getContext() == null && !hasBaseContext) {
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
    // Fails if the fragment is attached again to an activity other than the one its wrapper was
    // built for.
    Preconditions.checkState(
      componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  public volatile FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  public boolean hasBaseContext;
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field ensures only one manager is created even when
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // The wrapper is built once; later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper that carries the fragment component.
    return layoutInflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(layoutInflater, this)
    );
  }

  public void inject() {
    // Fragment.onAttach(Context) also invokes the Activity overload, so both paths run; the flag
    // keeps injection to a single time.
    if (!injected) {
      injected = true;
      ((NotificationListInjector) generatedComponent()).inject((NotificationListFragment) this);
    }
  }
}
