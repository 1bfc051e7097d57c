/*
 * Abstract binding for the onboarding language screen, exposing the English and Myanmar buttons
 * and the view model the subclass binds them to. inflate builds it from the
 * onboarding_language_fragment layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class OnboardingLanguageBinding extends ViewDataBinding  {

    public final static int viewModelVariableId = 0;

    protected OnboardingLanguageViewModel viewModel;

    public final Re21Button englishButton;

    public final Re21Button myanmarButton;

    public OnboardingLanguageBinding(Object bindingComponent, View root, int localFieldCount, Re21Button englishButton, Re21TextView labelView, Re21Button myanmarButton) {
        super(bindingComponent, root, localFieldCount);
        this.englishButton = englishButton;
        this.myanmarButton = myanmarButton;
    }

    public abstract void setViewModel(OnboardingLanguageViewModel viewModel);

    /**
     * inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns the binding created for that layout.
     */
    public static OnboardingLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_language_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    public OnboardingLanguageViewModel getViewModel() {
        return viewModel;
    }
}
