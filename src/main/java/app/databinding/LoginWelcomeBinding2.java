/*
 * Abstract binding for the login_welcome_fragment layout that exposes the welcome text view and a
 * user slot. Subclasses implement setUser and setViewModel, and inflate creates the concrete
 * binding through inflateInternal with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.re21.coach.ui.authentication.login.welcome.LoginWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class LoginWelcomeBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Re21TextView welcomeText;
    /**
     * Public and non-final; the implementation's setUser writes it and its executeBindings reads
     * it to build the welcome text.
     */
    public User user;
    protected LoginWelcomeViewModel mViewModel;


    /**
     * The avatarImageView argument is accepted but not stored; only welcomeText is kept.
     */
    public LoginWelcomeBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatarImageView, Re21TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeText = welcomeText;

    }

    public abstract void setUser(User user);

    public abstract void setViewModel(LoginWelcomeViewModel viewModel);

    public LoginWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    public static LoginWelcomeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_welcome_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
