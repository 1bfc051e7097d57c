/*
 * Declares the data binding for an account form. It keeps seven text input views from the inflated
 * layout, plus an account view model and a user. Applying those values is left to subclasses
 * through the abstract setViewModel and bindUser methods. The static inflate method builds the
 * binding from the account_fragment layout with the default binding component. The view model is
 * read back through getViewModel, while the user field is public.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.user.account.AccountViewModel;
import io.re21.coach.ui.widgets.Re21NrcInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.coach.vo.User;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

/**
 * Abstract binding for the account form with its view model and user variables.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    /** The view model variable */
    protected AccountViewModel viewModel;

    /** The user variable */
    public User user;

    /** The form input fields */
    public final Re21UneditableTextInputEditText firstNameInput;
    public final Re21UneditableTextInputEditText lastNameInput;
    public final Re21UneditableTextInputEditText emailInput;
    /**
     * phoneInput is the only input of type Re21TextInputEditText; the other six inputs use
     * Re21UneditableTextInputEditText.
     */
    public final Re21TextInputEditText phoneInput;
    public final Re21UneditableTextInputEditText addressInput;
    public final Re21UneditableTextInputEditText cityInput;
    public final Re21UneditableTextInputEditText postcodeInput;

    /**
     * Keeps the form's input fields.
     */
    public AccountFormBinding(Object bindingComponent, View root, int localFieldCount, Re21UneditableTextInputEditText firstNameInput, Re21TextInputLayout firstNameLayout,
            Re21UneditableTextInputEditText lastNameInput, Re21TextInputLayout lastNameLayout, Re21UneditableTextInputEditText emailInput, Re21TextInputLayout emailLayout,
            Re21TextInputEditText phoneInput, Re21NrcInputLayout phoneLayout, Re21UneditableTextInputEditText addressInput, Re21TextInputLayout addressLayout,
            NestedScrollView scrollView, Re21UneditableTextInputEditText cityInput, Re21TextInputLayout cityLayout, Re21Toolbar toolbar,
            Re21UneditableTextInputEditText postcodeInput, Re21TextInputLayout postcodeLayout) {
        // Only the seven input views are stored in fields; the layout wrappers, scroll view and
        // toolbar arguments are accepted but not kept by this class.
        super(bindingComponent, root, localFieldCount);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
    }

    /**
     * Sets the view model variable.
     * @param viewModel the view model
     */
    public abstract void setViewModel(AccountViewModel viewModel);

    /**
     * Sets the user variable.
     * @param user the user
     */
    public abstract void bindUser(User user);

    /**
     * Returns null until the protected field is assigned, since nothing in this class sets it.
     */
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates account_fragment under root, attaching it only when attachToRoot is true, and
        // uses the default binding component held by DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
