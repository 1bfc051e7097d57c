/*
 * Abstract binding for the signup address layout. It keeps two dropdown layouts, each also stored
 * under an alias, plus a resource and a view model. The static inflate method creates the concrete
 * binding from signup_address_fragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.authentication.signup.account.address.SignupAddressViewModel;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SignupAddressBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // fields
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout countryLayout;
    /**
     * This is the same object as countryLayout.
     */
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout stateDropdownInputLayout;
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout cityLayout;
    /**
     * This is the same object as cityLayout.
     */
    public final io.re21.coach.ui.widgets.Re21DropdownInputLayout townshipDropdownInputLayout;
    // variables
    public Resource resource;
    protected SignupAddressViewModel viewModel;


    /**
     * The city and country inputs and the toolbar are accepted but not kept in fields.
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
        this.stateDropdownInputLayout = countryLayout;
        this.cityLayout = cityLayout;
        this.townshipDropdownInputLayout = cityLayout;
    }
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setViewModel(@Nullable SignupAddressViewModel ViewModel);

    /**
     * Inflates signup_address_fragment with the default binding component and returns the mapped
     * binding.
     */
    public static SignupAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_address_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the protected field, null until the subclass assigns it.
     */
    public SignupAddressViewModel getViewModel() {
        return viewModel;
    }
}
