package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;

/**
 * Base for the onboarding organization layout with two dropdowns and two text inputs. The app bar,
 * the toolbar and both autocomplete views passed to the constructor are not stored, so they are
 * not reachable through this binding.
 */
public abstract class OnboardingOrganizationBinding extends ViewDataBinding
{
    public static final int LAYOUT_VERSION;
    public OnboardingOrganizationViewModel viewModel;
    public final Re21DropdownInputLayout firstDropdownLayout;
    public final Re21TextInputEditText firstInput;
    public final Re21TextInputLayout firstInputLayout;
    public final Re21TextInputEditText secondInput;
    public final Re21TextInputLayout secondInputLayout;
    public final Re21DropdownInputLayout secondDropdownLayout;

    static {
        LAYOUT_VERSION = 0;
    }
    
    /**
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    public OnboardingOrganizationBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBarLayout, final Re21AutoCompleteTextView firstAutoCompleteView, final Re21DropdownInputLayout firstDropdownLayout, final Re21TextInputEditText firstInput, final Re21TextInputLayout firstInputLayout, final Re21AutoCompleteTextView secondAutoCompleteView, final Re21TextInputEditText secondInput, final Re21TextInputLayout secondInputLayout, final Re21DropdownInputLayout secondDropdownLayout, final Re21Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.firstDropdownLayout = firstDropdownLayout;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.secondDropdownLayout = secondDropdownLayout;
    }
    
    public abstract void setViewModel(final OnboardingOrganizationViewModel viewModel);
}
