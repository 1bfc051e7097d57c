/*
 * Abstract binding for the signup_form_fragment layout. It holds the form's views plus view-model,
 * resource and account-resource slots that subclasses fill through the abstract setters, and
 * inflate builds the concrete binding via inflateInternal with the default component. Several
 * public fields are second names for the same few views that the constructor receives.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SignupFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CountryCodePicker countryCodePicker;
    public final Re21Button submitButton;
    public final Re21UserNameInputEditText usernameInput;
    public final Re21UserNameInputEditText userNameInput;
    public final Re21TextInputLayout usernameLayout;
    public final Re21TextInputLayout signupNameTextInputLayout;
    public final Re21TextInputEditText emailInput;
    public final Re21TextInputEditText whatsappInput;
    public final Re21TextInputEditText phoneEditText;
    public final Re21TextInputLayout emailLayout;
    public final Re21TextInputLayout whatsappTextInputLayout;
    public final Re21TextInputLayout phoneInputLayout;
    public final Re21TextInputLayout signupPhoneTextInputLayout;

    protected SignupFormViewModel mViewModel;
    /**
     * Public, non-final fields; setResource and setAccountResource are abstract, so how these are
     * stored and observed depends on the subclass.
     */
    public Resource accountResource;
    public Resource resource;


    /**
     * The mainContent and toolbar arguments are not stored.
     */
    public SignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout mainContent, CountryCodePicker countryCodePicker, Re21Button submitButton, Re21UserNameInputEditText usernameInput, Re21TextInputLayout usernameLayout, Re21TextInputEditText emailInput, Re21TextInputLayout emailLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.submitButton = submitButton;
        this.usernameInput = usernameInput;
        // userNameInput and usernameInput are the same view, as are usernameLayout and
        // signupNameTextInputLayout.
        this.userNameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.signupNameTextInputLayout = usernameLayout;
        this.emailInput = emailInput;
        // whatsappInput and phoneEditText both point at the emailInput view, so a change made
        // through either one affects that single field.
        this.whatsappInput = emailInput;
        this.phoneEditText = emailInput;
        this.emailLayout = emailLayout;
        // whatsappTextInputLayout, phoneInputLayout and signupPhoneTextInputLayout likewise all
        // refer to emailLayout.
        this.whatsappTextInputLayout = emailLayout;
        this.phoneInputLayout = emailLayout;
        this.signupPhoneTextInputLayout = emailLayout;

    }

    public abstract void setResource(Resource resource);

    public abstract void setAccountResource(Resource accountResource);

    public abstract void setViewModel(SignupFormViewModel viewModel);

    public static SignupFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_form_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns mViewModel, which this class never assigns; a subclass must set it for a non-null
     * result.
     */
    public SignupFormViewModel getViewModel() {
        return mViewModel;
    }
}
