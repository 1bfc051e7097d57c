/*
 * Abstract binding for the onboarding authentication layout. It exposes the primary and secondary
 * buttons and holds an OnboardingAuthenticationViewModel that subclasses set. inflate goes through
 * the default binding component, and the logo view passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class OnboardingAuthenticationBinding extends ViewDataBinding {
    /**
     * Final and public, so callers can attach listeners directly once the layout is inflated.
     */
    public final Re21Button primaryButton;
    public final Re21LinkButton secondaryButton;
    protected OnboardingAuthenticationViewModel viewModel;

    public abstract void setViewModel(OnboardingAuthenticationViewModel OnboardingAuthenticationViewModel);

    public OnboardingAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21ImageView logoView, Re21Button primaryButton, Re21LinkButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static OnboardingAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_authentication_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a subclass's setViewModel assigns the field.
     */
    public OnboardingAuthenticationViewModel getViewModel() {
        return viewModel;
    }
}
