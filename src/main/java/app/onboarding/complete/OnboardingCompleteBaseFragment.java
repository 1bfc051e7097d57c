package app.onboarding.complete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteFragment;

/**
 * Same context and injection setup as the login PIN base fragment, for the onboarding-complete
 * screen.
 */
public abstract class OnboardingCompleteBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper fragmentContext;
    public boolean isHiltContext;


    /**
     * Both attach paths call this; the flag keeps injection to one run. The cast requires an
     * OnboardingOrganizationCompleteFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingCompleteInjector) i()).inject((OnboardingOrganizationCompleteFragment) this);
        }
    }


    public boolean injected = false;


    @Override
    public void I(Activity activity) {
        U = true;
        ContextWrapper fragmentContext = this.fragmentContext;

        // Passes only on the first attach or when the existing wrapper belongs to this same
        // activity.
        dagger.hilt.internal.Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater Q(Bundle savedInstanceState) {

        LayoutInflater superLayoutInflater = super.Q(savedInstanceState);

        // Views inflated through this inflater see the fragment's wrapper context instead of the
        // plain one.
        return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object i() {
        // Double-checked creation: the volatile field and the lock keep a single
        // FragmentComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper once; later calls keep the first wrapper and flag.
     */
    public final void initializeContext() {
        if (fragmentContext == null) {
            Context superContext = super.l();
            fragmentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(superContext, this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l());
        }
    }

    public OnboardingCompleteBaseFragment() {
    }

    /**
     * The int is passed unchanged to the superclass constructor.
     */
    public OnboardingCompleteBaseFragment(int i) {
        super(i);
    }

    @Override
    public void J(Context context) {
        super.J(context);
        initializeContext();
        inject();
    }

    @Override
    public Context l() {
        // Gives null only when the superclass has no context and the flag was never set.
        if (super.l() == null && !isHiltContext) {
            return null;
        }
        initializeContext();
        return fragmentContext;
    }


    @Override
    public ViewModelProvider.Factory p() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.p());
    }
}
