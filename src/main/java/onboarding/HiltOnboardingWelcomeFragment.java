/*
 * Base fragment that sets up Hilt for OnboradingWelcomeFragment: each onAttach wraps the host
 * context once, lazily creates a FragmentComponentManager, and injects through
 * OnboardingWelcomeFragmentInjector. Layout inflation, getContext and the default view-model
 * factory all go through the Hilt wrapper or factory. The concrete instance must be an
 * OnboradingWelcomeFragment, or the cast in inject fails.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.coach.ui.onboarding.welcome.OnboradingWelcomeFragment;

public abstract class HiltOnboardingWelcomeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean checkedContext;
    /**
     * Set before injecting so the second onAttach overload, which super.onAttach(Context) may
     * trigger, does not inject again.
     */
    public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A wrapper already built for another activity means the fragment was kept across hosts,
      // which fails this check with the given message.
      dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext((Context)(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)));
   }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized(lock){ if (componentManager == null) { componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this); } } }

        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Stored for getContext, which uses it to decide between null and the old wrapper
            // after detach.
            checkedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Passes the layout id to Fragment, whose default view creation inflates that layout.
     */
    public HiltOnboardingWelcomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltOnboardingWelcomeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, returns null; otherwise returns the wrapper,
        // building it first if this is the first call.
        if (super.getContext() == null && !this.checkedContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return (Context)this.componentContext;
        }
    }

    /**
     * Injection runs once per instance; later calls, including a second attach, return without
     * touching the component.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingWelcomeFragmentInjector) generatedComponent()).inject((OnboradingWelcomeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
