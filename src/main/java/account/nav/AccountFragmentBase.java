/*
 * Hilt-aware base for the account fragment: attaching wraps the host context and injects fields
 * once through a lazily built fragment component. getContext and the layout inflater expose the
 * wrapped context, default view models use a Hilt-wrapped factory, and getSharedViewModel reaches
 * past the fragment to the activity scope.
 */
package account.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import coach.ui.base.BaseToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextChecks;

import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.ui.user.account.AccountFragment;
import io.re21.coach.ui.MainViewModel;

public abstract class AccountFragmentBase extends BaseToolbarFragment implements GeneratedComponentManager {

   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public boolean isHiltContext;


   public final void initContextWrapper() {
      // Only the first call builds the wrapper and reads the context flag; later calls keep both.
      if(this.contextWrapper == null) {
         ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         this.isHiltContext = ContextChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from an earlier attach must belong to this same activity; the first attach has
      // none and passes, while a later attach to another activity fails the state check.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field: the outer test skips the lock once the
      // manager exists, and the inner one stops two threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public void injectFragment() {
      // The flag keeps injection to one run although both onAttach overloads call this; the casts
      // need this to be an AccountFragment and the component an AccountFragmentInjector.
      if(!this.injected) {
         this.injected = true;
         ((AccountFragmentInjector)this.generatedComponent()).injectAccountFragment((AccountFragment)this);
      }

   }

   @Override
   public Context getContext() {
      // Null only when there is no base context and the flag is false; otherwise the wrapper,
      // built first if needed.
      if(super.getContext() == null && !this.isHiltContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The view model of the main screen, shared by the screens of its navigation graph: it holds the
    * signed-in user as stored.
    */
   public MainViewModel getSharedViewModel() {
      // requireActivity throws when detached; fragments of one activity share this instance.
      return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
   }
}
