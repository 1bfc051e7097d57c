/*
 * Declares the views of the forget_password_fragment layout (a country code picker, a phone input
 * inside its layout and a submit button), together with a ForgetPasswordViewModel and a Resource
 * that a concrete subclass binds through its abstract setters. The constructor keeps each view
 * under several field names that all refer to the same object, so code may use any of them.
 * inflate builds the binding through the data binding runtime, and the two getters return the
 * current field values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hbb20.CountryCodePicker;

import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public ForgetPasswordViewModel mViewModel;
    public Resource resource;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    public final CountryCodePicker forgetPasswordCountryCodePicker;
    @NonNull
    public final Re21TextInputEditText phoneInput;
    /**
     * inputEditText, phoneNumber and forgetPasswordPhoneNumberEditText all alias phoneInput, so a
     * change made through any one of them shows in the others.
     */
    public final Re21TextInputEditText inputEditText;
    public final Re21TextInputEditText phoneNumber;
    public final Re21TextInputEditText forgetPasswordPhoneNumberEditText;
    @NonNull
    public final Re21TextInputLayout phoneLayout;
    /**
     * inputLayout and forgetPasswordPhoneNumerTextInputLayout both alias phoneLayout.
     */
    public final Re21TextInputLayout inputLayout;
    public final Re21TextInputLayout forgetPasswordPhoneNumerTextInputLayout;
    @NonNull
    public final Re21Button submitButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CountryCodePicker countryCodePicker
        , Re21TextInputEditText phoneInput
        , Re21TextInputLayout phoneLayout
        , Re21Button submitButton
        , MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.forgetPasswordCountryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.inputEditText = phoneInput;
        this.phoneNumber = phoneInput;
        this.forgetPasswordPhoneNumberEditText = phoneInput;
        this.phoneLayout = phoneLayout;
        this.inputLayout = phoneLayout;
        this.forgetPasswordPhoneNumerTextInputLayout = phoneLayout;
        this.submitButton = submitButton;
    }

    public abstract void setResource(@Nullable Resource Resource);

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel ViewModel);

    /**
     * Inflates forget_password_fragment with the default binding component and casts the result to
     * this type.
     */
    public static ForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the resource field, which is null until something assigns it.
     */
    public Resource getResource() {
        return resource;
    }
}
