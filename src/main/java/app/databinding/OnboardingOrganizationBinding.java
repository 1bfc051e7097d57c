/*
 * Declares the binding shape for the onboarding organization screen. The constructor receives two
 * input groups, each made of a text input, its layout and a dropdown layout. It stores each of the
 * four layouts under two public names, so both names refer to one widget. Subclasses implement
 * setViewModel to fill viewModel, which getViewModel returns. inflate builds the binding from the
 * onboarding_organization_fragment layout with the default binding component.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class OnboardingOrganizationBinding extends ViewDataBinding
{
    public static final int LAYOUT_VERSION;
    protected OnboardingOrganizationViewModel viewModel;
    public final Re21DropdownInputLayout firstDropdownLayout;
    public final Re21DropdownInputLayout jobTitleDropdownInputLayout;
    public final Re21TextInputEditText firstInput;
    public final Re21TextInputLayout firstInputLayout;
    public final Re21TextInputLayout jobTitleTextInputLayout;
    public final Re21TextInputEditText secondInput;
    public final Re21TextInputLayout secondInputLayout;
    public final Re21TextInputLayout organizationTextInputLayout;
    public final Re21DropdownInputLayout secondDropdownLayout;
    public final Re21DropdownInputLayout orgnaizationDropdownInputLayout;

    static {
        LAYOUT_VERSION = 0;
    }
    
    public OnboardingOrganizationBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBarLayout, final Re21AutoCompleteTextView firstAutoCompleteView, final Re21DropdownInputLayout firstDropdownLayout, final Re21TextInputEditText firstInput, final Re21TextInputLayout firstInputLayout, final Re21AutoCompleteTextView secondAutoCompleteView, final Re21TextInputEditText secondInput, final Re21TextInputLayout secondInputLayout, final Re21DropdownInputLayout secondDropdownLayout, final Re21Toolbar toolbar) {
        // The base reserves localFieldCount observable slots for the concrete subclass.
        super(bindingComponent, view, localFieldCount);
        this.firstDropdownLayout = firstDropdownLayout;
        // firstDropdownLayout and jobTitleDropdownInputLayout hold the same view, so a change made
        // through either name affects one dropdown.
        this.jobTitleDropdownInputLayout = firstDropdownLayout;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        // The first input layout also serves as jobTitleTextInputLayout, which ties the first
        // group to the job title.
        this.jobTitleTextInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        // The second input layout doubles as organizationTextInputLayout, which ties the second
        // group to the organization.
        this.organizationTextInputLayout = secondInputLayout;
        this.secondDropdownLayout = secondDropdownLayout;
        // orgnaizationDropdownInputLayout is the second dropdown under its other name.
        this.orgnaizationDropdownInputLayout = secondDropdownLayout;
    }
    
    public abstract void setViewModel(final OnboardingOrganizationViewModel viewModel);

    public static OnboardingOrganizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast result relies on the library creating a subclass of this type for the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_organization_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public OnboardingOrganizationViewModel getViewModel() {
        return viewModel;
    }
}
