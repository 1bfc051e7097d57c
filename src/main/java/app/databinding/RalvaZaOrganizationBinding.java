/*
 * Abstract binding for an organisation form layout. It exposes text inputs, each paired with its
 * layout, for name, registration number, address, email, phone and website, plus country and type
 * dropdown layouts. The Resource and RalvaZaOrganizationViewModel fields are public, and
 * subclasses assign them through the abstract setters. The app bar, the toolbar and the two
 * autocomplete views passed to the constructor are not kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class RalvaZaOrganizationBinding extends ViewDataBinding {
    /**
     * Each input field is paired with a layout field of the same prefix, such as addressInput with
     * addressLayout, and both refer to views from the one inflated layout.
     */
    public final Re21TextInputEditText addressInput;
    public final Re21TextInputLayout addressLayout;
    public final Re21DropdownInputLayout countryDropdown;
    public final Re21TextInputEditText emailInput;
    public final Re21TextInputLayout emailLayout;
    public final Re21TextInputEditText organisationNameInput;
    public final Re21TextInputLayout organisationNameLayout;
    public final Re21TextInputEditText phoneInput;
    public final Re21TextInputLayout phoneLayout;
    /**
     * Public and not final; null until setResource assigns it.
     */
    public Resource resource;
    public final Re21TextInputEditText registrationNumberInput;
    public final Re21TextInputLayout registrationNumberLayout;
    public final Re21DropdownInputLayout typeDropdown;
    public final Re21TextInputEditText websiteInput;
    public final Re21TextInputLayout websiteLayout;
    /**
     * Public like resource, and likewise null until setViewModel runs.
     */
    public RalvaZaOrganizationViewModel viewModel;

    public abstract void setResource(Resource Resource);

    public abstract void setViewModel(RalvaZaOrganizationViewModel RalvaZaOrganizationViewModel);

    /**
     * Parameters follow the layout's view order, not the field order. Several share a type, so
     * swapping two same-typed arguments at a call site would compile and silently store the wrong
     * views.
     */
    public RalvaZaOrganizationBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, Re21TextInputEditText organisationNameInput, Re21TextInputLayout organisationNameLayout, Re21TextInputEditText registrationNumberInput, Re21TextInputLayout registrationNumberLayout, Re21TextInputEditText addressInput, Re21TextInputLayout addressLayout, Re21TextInputEditText emailInput, Re21TextInputLayout emailLayout, Re21AutoCompleteTextView countryAutocomplete, Re21DropdownInputLayout countryDropdown, Re21TextInputEditText phoneInput, Re21TextInputLayout phoneLayout, Re21AutoCompleteTextView typeAutocomplete, Re21TextInputEditText websiteInput, Re21TextInputLayout websiteLayout, Re21DropdownInputLayout typeDropdown, Re21Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.organisationNameInput = organisationNameInput;
        this.organisationNameLayout = organisationNameLayout;
        this.registrationNumberInput = registrationNumberInput;
        this.registrationNumberLayout = registrationNumberLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.countryDropdown = countryDropdown;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.websiteInput = websiteInput;
        this.websiteLayout = websiteLayout;
        this.typeDropdown = typeDropdown;
    }

    /**
     * Inflates R.layout.coach_verification_organization_fragment with the default binding
     * component; attachToRoot decides whether the view is added to root.
     */
    public static RalvaZaOrganizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.coach_verification_organization_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
