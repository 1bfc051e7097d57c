/*
 * Abstract data-binding holder for the auth welcome screen layout. Subclasses pass in the views
 * they mapped from the inflated tree, and the two buttons are kept as public fields. The view
 * model reference is stored by the subclass's setViewModel and read back through getViewModel,
 * while the static inflate entry point asks the framework to build the concrete binding for that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.authentication.welcome.AuthWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class AuthWelcomeBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final Re21Button primaryButton;
    public final Re21LinkButton secondaryButton;
    protected AuthWelcomeViewModel viewModel;

    public AuthWelcomeBindingBase(Object bindingComponent, View root, int localFieldCount, Re21ImageView titleImage, Re21Button primaryButton, Re21LinkButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(AuthWelcomeViewModel viewModel);

    public AuthWelcomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns the binding the framework creates for auth_welcome_fragment using the default
     * component; the generic result is narrowed to this type by the return.
     */
    public static AuthWelcomeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.auth_welcome_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
