package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hbb20.CountryCodePicker;

import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.edittexts.Re21UserNameInputEditText;
import io.re21.coach.vo.Resource;

/**
 * Base for the signup form layout. It keeps the country picker, the submit button and the username
 * and email inputs with their layouts. The app bar and toolbar arguments are not stored.
 */
public abstract class SignupFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CountryCodePicker countryCodePicker;
    public final Re21Button submitButton;
    public final Re21UserNameInputEditText usernameInput;
    public final Re21TextInputLayout usernameLayout;
    public final Re21TextInputEditText emailInput;
    public final Re21TextInputLayout emailLayout;

    /**
     * These are the layout variables. accountResource and resource are separate values, each set
     * through its own abstract setter below.
     */
    public SignupFormViewModel viewModel;
    public Resource accountResource;
    public Resource resource;


    public SignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mainContent, CountryCodePicker countryCodePicker, Re21Button submitButton, Re21UserNameInputEditText usernameInput, Re21TextInputLayout usernameLayout, Re21TextInputEditText emailInput, Re21TextInputLayout emailLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.submitButton = submitButton;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;

    }

    public abstract void setResource(Resource resource);

    public abstract void setAccountResource(Resource accountResource);

    public abstract void setViewModel(SignupFormViewModel viewModel);

}
