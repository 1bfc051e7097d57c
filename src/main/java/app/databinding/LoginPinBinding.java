/*
 * Abstract binding for the PIN login screen, exposing the submit button, the PIN input layout
 * (also under the alias loginPinTextInputLayout) and the PIN edit text. It carries a resource and
 * a view model as binding variables. The static inflate method creates a concrete binding from the
 * login_pin_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class LoginPinBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // fields
    public final io.re21.coach.ui.widgets.Re21Button button;
    public final io.re21.coach.ui.widgets.Re21TextInputLayout inputLayout;
    /**
     * This is the same object as inputLayout.
     */
    public final io.re21.coach.ui.widgets.Re21TextInputLayout loginPinTextInputLayout;
    public final io.re21.coach.ui.widgets.Re21TextInputEditText inputEditText;
    // variables
    public Resource resource;
    protected LoginPinViewModel viewModel;


    /**
     * The app bar and toolbar are passed in but not kept in fields.
     */
    public LoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , io.re21.coach.ui.widgets.Re21Button button
        , io.re21.coach.ui.widgets.Re21TextInputLayout inputLayout
        , io.re21.coach.ui.widgets.Re21TextInputEditText inputEditText
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputLayout = inputLayout;
        this.loginPinTextInputLayout = inputLayout;
        this.inputEditText = inputEditText;
    }
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setViewModel(@Nullable LoginPinViewModel ViewModel);

    /**
     * ViewDataBinding.inflateInternal inflates the login_pin_fragment layout with the default
     * binding component. It returns whatever binding the data-binding library has registered for
     * that layout, cast to this type.
     */
    public static LoginPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_pin_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public LoginPinViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns the public field directly. The value is null until a resource is set.
     */
    public Resource getResource() {
        return resource;
    }
}
