/*
 * Base binding for the signup account form. It receives the form's views and stores most of them
 * under two or three field names each, so code using any of those names reaches the same view
 * object. For example, `birthDateInput`, `dateEditText` and `dobInput` all hold the one date
 * input, and `phoneLayout` and `phoneTextInputLayout` hold one layout. It also holds the form's
 * view model, which a subclass sets and `getViewModel` returns.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21NrcInputEditText;
import io.re21.coach.ui.widgets.Re21NrcInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText;

public abstract class SignupAccountBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each group of fields below is filled from a single constructor argument, so fields within a
     * group are always the same object.
     */
    public final Re21TextInputEditText firstNameInput;
    public final Re21TextInputEditText nameEditText;
    public final Re21TextInputLayout nameTextInputLayout;

    public final Re21DateInputEditText birthDateInput;
    public final Re21DateInputEditText dateEditText;
    public final Re21DateInputEditText dobInput;

    public final Re21TextInputLayout birthDateLayout;
    public final Re21TextInputLayout dateInputLayout;

    public final Re21DropdownInputLayout genderDropdownLayout;
    public final Re21DropdownInputLayout genderDropdownInputLayout;

    /**
     * `companyEditText` holds the same view as `emailInput`, so text read through either name is
     * the email field's text.
     */
    public final Re21TextInputEditText emailInput;
    public final Re21TextInputEditText companyEditText;

    public final Re21TextInputEditText phoneInput;
    public final Re21TextInputEditText phoneEditText;

    public final Re21TextInputLayout phoneLayout;
    public final Re21TextInputLayout phoneTextInputLayout;

    /**
     * Both layout names and both edit-text names for the NRC input refer to the views passed as
     * `nrcLayout` and `nrcInput`.
     */
    public final Re21NrcInputLayout nrcLayout;
    public final Re21NrcInputLayout nrcInputLayout;

    public final Re21NrcInputEditText nrcInput;
    public final Re21NrcInputEditText nrcEditText;

    /**
     * `jobTitleEditText` holds the same uneditable input as `occupationInput`.
     */
    public final Re21UneditableTextInputEditText occupationInput;
    public final Re21UneditableTextInputEditText jobTitleEditText;

    public final Re21TextInputLayout occupationLayout;


    /**
     * Null until a subclass's `setViewModel` runs.
     */
    protected SignupAccountViewModel viewModel;

    /**
     * Arguments arrive in the order the layout's views were mapped. Only the views assigned below
     * become fields.
     */
    public SignupAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21TextInputEditText firstNameInput, Re21TextInputLayout firstNameLayout, Re21DateInputEditText birthDateInput, Re21TextInputLayout birthDateLayout, Re21DropdownInputLayout genderDropdownLayout, Re21AutoCompleteTextView genderInput, Re21TextInputEditText emailInput, Re21TextInputLayout emailLayout, Re21TextInputEditText phoneInput, Re21TextInputLayout phoneLayout, Re21NrcInputLayout nrcLayout, Re21NrcInputEditText nrcInput, Re21UneditableTextInputEditText occupationInput, Re21TextInputLayout occupationLayout, NestedScrollView scrollView, Re21Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameInput = firstNameInput;
        this.nameEditText = firstNameInput;
        this.nameTextInputLayout = firstNameLayout;
        this.birthDateInput = birthDateInput;
        this.dateEditText = birthDateInput;
        // Three names share one view, so changing which view backs the birth date means updating
        // all three assignments together.
        this.dobInput = birthDateInput;
        this.birthDateLayout = birthDateLayout;
        this.dateInputLayout = birthDateLayout;
        this.genderDropdownLayout = genderDropdownLayout;
        // Both dropdown layout names point at the `genderDropdownLayout` argument.
        this.genderDropdownInputLayout = genderDropdownLayout;
        this.emailInput = emailInput;
        this.companyEditText = emailInput;
        this.phoneInput = phoneInput;
        this.phoneEditText = phoneInput;
        this.phoneLayout = phoneLayout;
        this.phoneTextInputLayout = phoneLayout;
        this.nrcLayout = nrcLayout;
        this.nrcInputLayout = nrcLayout;
        this.nrcInput = nrcInput;
        this.nrcEditText = nrcInput;
        this.occupationInput = occupationInput;
        this.jobTitleEditText = occupationInput;
        this.occupationLayout = occupationLayout;
    }

    public abstract void setViewModel(SignupAccountViewModel viewModel);

    /**
     * Returns whatever the last `setViewModel` stored, or null before then.
     */
    public SignupAccountViewModel getViewModel() {
        return viewModel;
    }
}
