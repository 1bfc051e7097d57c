package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.vo.Resource;

/**
 * Base binding for the edit-account form. Layouts and text inputs are stored; the five dropdown
 * AutoCompleteTextViews, toolbar and the NestedScrollView are not.
 */
public abstract class EditAccountBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // fields
    public final io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText dateInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout dateLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout titleLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout genderLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText firstNameInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout firstNameLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText lastNameInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout lastNameLayout;
    public final io.re21.coach.ui.widgets.Re21NrcInputLayout nrcLayout;
    public final io.re21.coach.ui.widgets.Re21NrcInputEditText nrcInput;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout nationalityLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText emailInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout emailLayout;
    public final io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText phoneInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout phoneLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout cityLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout countryLayout;
    // the same views under the names the screen reads them by
    public final io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText dateOfBirthInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout dateInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout genderDropdownInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout optionsInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout nameTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout phoneTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21NrcInputLayout nrcInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout organizationDropdownInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout organizationInput;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout organizationTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout jobTitleDropdownInputLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout jobTitleTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout stateDropdownInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout townshipDropdownInputLayout;
    // variables
    public Resource resource;
    protected EditAccountViewModel viewModel;


    /**
     * Parameter order is the positional contract with the Impl's cast list; reordering means
     * changing the casts too. The root parameter here is separate from _root.
     */
    public EditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText dateInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout dateLayout
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout titleLayout
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView titleInput
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView genderInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout genderLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText firstNameInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout firstNameLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText lastNameInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout lastNameLayout
        , io.re21.coach.ui.widgets.Re21NrcInputLayout nrcLayout
        , io.re21.coach.ui.widgets.Re21NrcInputEditText nrcInput
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView nationalityInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout nationalityLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText emailInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout emailLayout
        , io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText phoneInput
        , io.re21.coach.ui.widgets.Re21TextInputLayout phoneLayout
        , androidx.core.widget.NestedScrollView root
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView cityInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout cityLayout
        , io.re21.coach.ui.widgets.Re21Toolbar toolbar
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView countryInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout countryLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.titleLayout = titleLayout;
        this.genderLayout = genderLayout;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.nrcLayout = nrcLayout;
        this.nrcInput = nrcInput;
        this.nationalityLayout = nationalityLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.dateOfBirthInput = dateInput;
        this.dateInputLayout = dateLayout;
        this.genderDropdownInputLayout = titleLayout;
        this.optionsInput = titleLayout;
        this.nameTextInputLayout = lastNameLayout;
        this.phoneTextInputLayout = phoneLayout;
        this.nrcInputLayout = nrcLayout;
        this.organizationDropdownInputLayout = nationalityLayout;
        this.organizationInput = nationalityLayout;
        this.organizationTextInputLayout = emailLayout;
        this.jobTitleDropdownInputLayout = genderLayout;
        this.jobTitleTextInputLayout = firstNameLayout;
        this.stateDropdownInputLayout = cityLayout;
        this.townshipDropdownInputLayout = countryLayout;
    }
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setViewModel(@Nullable EditAccountViewModel ViewModel);

    public EditAccountViewModel getViewModel() {
        return viewModel;
    }

}
