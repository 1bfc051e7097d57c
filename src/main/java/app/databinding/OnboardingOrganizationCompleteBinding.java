/*
 * Base binding for the organization-complete onboarding layout. Of the views the constructor
 * receives, it keeps only the done button as a field. It holds the view model that subclasses
 * assign through `setViewModel` and return through `getViewModel`. `inflate` builds the layout
 * through `inflateInternal` with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class OnboardingOrganizationCompleteBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final Re21Button doneButton;


    /**
     * Null until a subclass's `setViewModel` runs. The click handling in the subclass reads this
     * field at click time.
     */
    protected OnboardingOrganizationCompleteViewModel viewModel;

    /**
     * Only `doneButton` is stored; the image, message and guideline arguments are accepted in the
     * order the subclass passes them.
     */
    public OnboardingOrganizationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21ImageView appLogo, Re21TextView completeMessage, Guideline endGuideline, Re21Button doneButton, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
    }

    public abstract void setViewModel(OnboardingOrganizationCompleteViewModel viewModel);

    /**
     * The `attachToRoot` argument decides whether the inflated view is added to `root`.
     */
    public static OnboardingOrganizationCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_organization_complete_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public OnboardingOrganizationCompleteViewModel getViewModel() {
        return viewModel;
    }
}
