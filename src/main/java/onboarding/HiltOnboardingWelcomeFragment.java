package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.d1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.coach.ui.onboarding.welcome.OnboradingWelcomeFragment;

/**
 * Holds the component context and manager for OnboradingWelcomeFragment. Injection runs at most
 * once per instance.
 */
public abstract class HiltOnboardingWelcomeFragment extends p_2 implements hb.b_2 {

    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean checkedContext;
    public boolean injected = false;

   @Override
   public void I(Activity activity) {
      U = true;
      ContextWrapper context = this.componentContext;
      // Passes while no context exists yet, or when f_2.b of the existing context is this same
      // activity. Otherwise it fails with the given message.
      d.a_2.a(context == null || dagger.hilt.android.internal.managers.f_2.b(context) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater Q(Bundle bundle) {
      LayoutInflater inflater = super.Q(bundle);
      // Inflated views get a context wrapper tied to this fragment, not only to its host.
      return inflater.cloneInContext((Context)(new ViewComponentManager.FragmentContextWrapper(inflater, this)));
   }

    @Override
    public final Object i() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized(lock){ if (componentManager == null) { componentManager = new dagger.hilt.android.internal.managers.f_2(this); } } }

        return componentManager.i();
    }

    public final void initializeComponentContext() {
        // Only the first call wraps the context. Later calls keep that wrapper and its
        // checkedContext value.
        if (componentContext == null) {
            Context context = super.l();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            checkedContext = db.a_2.a(super.l());
        }

    }

    /**
     * Passes the layout id to the parent constructor. The no-argument constructor leaves the
     * parent default in place.
     */
    public HiltOnboardingWelcomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltOnboardingWelcomeFragment() {
    }

    @Override
    public void J(Context context) {
        super.J(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public Context l() {
        // Returns null only while the base context is null and no check has been recorded.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.l() == null && !this.checkedContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return (Context)this.componentContext;
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingWelcomeFragmentInjector) i()).inject((OnboradingWelcomeFragment) this);
        }
    }

    @Override
    public d1_2.b_2 p() {
        return fb.a_2.b(this, super.p());
    }
}
