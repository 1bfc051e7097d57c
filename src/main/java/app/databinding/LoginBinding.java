/*
 * Declares the binding shape for the login screen. The constructor keeps the phone input, its
 * layout, the country code picker and the submit button as public final views. Concrete subclasses
 * implement setResource and setViewModel. inflate builds the binding from the login_fragment
 * layout with the default binding component, and getViewModel returns whatever model a subclass
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hbb20.CountryCodePicker;

import io.re21.coach.ui.authentication.login.LoginViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class LoginBinding extends ViewDataBinding
{
    public static final int LAYOUT_VERSION;
    protected LoginViewModel viewModel;
    /**
     * Public and not final, unlike the views. It stays null until a subclass's setResource assigns
     * it.
     */
    public Resource resource;
    public final CountryCodePicker countryCodePicker;
    public final Re21Button submitButton;
    public final Re21TextInputEditText phoneInput;
    public final Re21TextInputLayout phoneInputLayout;

    static {
        LAYOUT_VERSION = 0;
    }
    
    public LoginBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBarLayout, final CountryCodePicker countryCodePicker, final Re21Button submitButton, final Re21TextInputEditText phoneInput, final Re21TextInputLayout phoneInputLayout, final MaterialToolbar materialToolbar) {
        // The base reserves localFieldCount observable slots for the concrete subclass.
        super(bindingComponent, view, localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
    }
    
    public abstract void setResource(final Resource resource);
    
    public abstract void setViewModel(final LoginViewModel viewModel);

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is whatever binding the library creates for login_fragment, so this relies on
        // that binding being a LoginBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
