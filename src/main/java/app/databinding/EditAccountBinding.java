/*
 * Abstract data-binding holder for the edit-account form, keeping the form's date, name, phone,
 * NRC, gender, organization, job-title, state and township views in public final fields for the
 * screen to read. The constructor stores each view under its primary name and then again under
 * alias names, so both names always refer to the same object. It also carries two binding
 * variables: a public resource and a protected view model. The view model has a getter here, but
 * both setters are abstract and are supplied by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.vo.Resource;

/**
 * Callers hold a subclass instance. The fields are final and are assigned once in the constructor,
 * so the view set cannot change for the life of the binding.
 */
public abstract class EditAccountBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // fields
    public final io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText dateInput;
    /**
     * The dropdown layouts below hold the selection controls. Their text fields come in as
     * separate constructor parameters and are not kept as fields.
     */
    public final io.re21.coach.ui.widgets.Re21TextInputLayout dateLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout genderLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout jobTitleLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText otherJobTitleInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout otherJobTitleLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText nameInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout nameLayout;
    public final io.re21.coach.ui.widgets.Re21NrcInputLayout nrcLayout;
    public final io.re21.coach.ui.widgets.Re21NrcInputEditText nrcInput;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout organizationLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText otherOrganizationInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout otherOrganizationLayout;
    public final io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText phoneInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout phoneLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout stateLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout townshipLayout;
    // the same views under the names the screen reads them by
    public final io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText dateOfBirthInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout dateInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout genderDropdownInputLayout;
    /**
     * This holds the gender dropdown layout, the same object as genderLayout and
     * genderDropdownInputLayout, despite the Input suffix.
     */
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout optionsInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout nameTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout phoneTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21NrcInputLayout nrcInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout organizationDropdownInputLayout;
    /**
     * This is the organization dropdown layout, the same object as organizationLayout and
     * organizationDropdownInputLayout, not a text field.
     */
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout organizationInput;
    /**
     * This is the free-text "other organization" layout, not the organization dropdown.
     */
    public final io.re21.coach.ui.widgets.Re21TextInputLayout organizationTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout jobTitleDropdownInputLayout;
    /**
     * This is the free-text "other job title" layout. jobTitleDropdownInputLayout is the dropdown.
     */
    public final io.re21.coach.ui.widgets.Re21TextInputLayout jobTitleTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout stateDropdownInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout townshipDropdownInputLayout;
    // variables
    public Resource resource;
    /**
     * Protected so the concrete subclass can assign it. It stays null until one does.
     */
    protected EditAccountViewModel viewModel;


    /**
     * Several parameters are accepted but not stored in any field here: the gender, job-title,
     * organization, state and township inputs, the root scroll view and the toolbar.
     */
    public EditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText dateInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout dateLayout
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout genderLayout
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView genderInput
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView jobTitleInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout jobTitleLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText otherJobTitleInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout otherJobTitleLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText nameInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout nameLayout
        , io.re21.coach.ui.widgets.Re21NrcInputLayout nrcLayout
        , io.re21.coach.ui.widgets.Re21NrcInputEditText nrcInput
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView organizationSelectionInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout organizationLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText otherOrganizationInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout otherOrganizationLayout
        , io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText phoneInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout phoneLayout
        , androidx.core.widget.NestedScrollView root
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView stateInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout stateLayout
        , io.re21.coach.ui.widgets.Re21Toolbar toolbar
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView townshipInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout townshipLayout
    ) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.genderLayout = genderLayout;
        this.jobTitleLayout = jobTitleLayout;
        this.otherJobTitleInput = otherJobTitleInput;
        this.otherJobTitleLayout = otherJobTitleLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.nrcLayout = nrcLayout;
        this.nrcInput = nrcInput;
        this.organizationLayout = organizationLayout;
        this.otherOrganizationInput = otherOrganizationInput;
        this.otherOrganizationLayout = otherOrganizationLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.stateLayout = stateLayout;
        this.townshipLayout = townshipLayout;
        // Aliases are taken from the parameters rather than the fields just set. The result is the
        // same, because both hold the same reference.
        this.dateOfBirthInput = dateInput;
        this.dateInputLayout = dateLayout;
        this.genderDropdownInputLayout = genderLayout;
        this.optionsInput = genderLayout;
        this.nameTextInputLayout = nameLayout;
        this.phoneTextInputLayout = phoneLayout;
        this.nrcInputLayout = nrcLayout;
        this.organizationDropdownInputLayout = organizationLayout;
        this.organizationInput = organizationLayout;
        this.organizationTextInputLayout = otherOrganizationLayout;
        this.jobTitleDropdownInputLayout = jobTitleLayout;
        this.jobTitleTextInputLayout = otherJobTitleLayout;
        this.stateDropdownInputLayout = stateLayout;
        this.townshipDropdownInputLayout = townshipLayout;
    }
    /**
     * Both setters accept null. What they do beyond that is defined by the concrete subclass.
     */
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setViewModel(@Nullable EditAccountViewModel ViewModel);

    /**
     * This returns the protected field as is, so it can return null.
     */
    public EditAccountViewModel getViewModel() {
        return viewModel;
    }

}
