package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel;
import io.re21.coach.vo.Resource;

/**
 * Base binding for the signup address form.
 */
public abstract class SignupAddressBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // fields
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout countryLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout cityLayout;
    // variables
    public Resource resource;
    public SignupAddressViewModel viewModel;


    /**
     * City and country each arrive as an input and a layout, but only the layouts are stored.
     * cityInput, countryInput and toolbar are dropped.
     */
    public SignupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView cityInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout cityLayout
        , io.re21.coach.ui.widgets.Re21Toolbar toolbar
        , io.re21.coach.ui.widgets.Re21AutoCompleteTextView countryInput
        , io.re21.coach.ui.widgets.Re21DropdownInputLayout countryLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryLayout = countryLayout;
        this.cityLayout = cityLayout;
    }
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setViewModel(@Nullable SignupAddressViewModel ViewModel);

}
