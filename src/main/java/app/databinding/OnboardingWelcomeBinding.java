/*
 * Abstract binding for the onboarding welcome layout. It keeps only the button as a field, holds a
 * protected view model, and inflates the onboarding_welcome_fragment layout through the static
 * inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class OnboardingWelcomeBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // fields
    public final io.re21.coach.ui.widgets.Re21Button button;
    // variables
    protected OnboardingWelcomeViewModel viewModel;


    /**
     * Logo, guidelines, title and message are accepted but not stored. Only the button is
     * reachable from this type.
     */
    public OnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.re21.coach.ui.widgets.Re21ImageView appLogo
        , io.re21.coach.ui.widgets.Re21Button button
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.TextView welcomeMessage
        , io.re21.coach.ui.widgets.Re21TextView welcomeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setViewModel(@Nullable OnboardingWelcomeViewModel ViewModel);

    /**
     * Inflates onboarding_welcome_fragment with the default binding component and returns the
     * binding mapped to it.
     */
    public static OnboardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_welcome_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the protected field, null until the subclass assigns it.
     */
    public OnboardingWelcomeViewModel getViewModel() {
        return viewModel;
    }
}
