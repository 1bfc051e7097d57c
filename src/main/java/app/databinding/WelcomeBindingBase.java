/*
 * Declares the action button and welcome text of the forget-password welcome layout. It also holds
 * the nullable viewModel and user that LoginWelcomeBinding stores in its setters, reading the user
 * in executeBindings and the model in onViewClick. The avatar image view is accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class WelcomeBindingBase extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    @androidx.annotation.NonNull
    public final Re21Button actionButton;
    @androidx.annotation.NonNull
    public final Re21TextView welcomeMessageView;
    /**
     * Protected and nullable; outside code reads it through getViewModel.
     */
    @androidx.annotation.Nullable protected ForgetPasswordWelcomeViewModel viewModel;
    @androidx.annotation.Nullable public User user;

    public WelcomeBindingBase(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , ShapeableImageView avatarImageView
        , Re21Button actionButton
        , Re21TextView welcomeMessageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.welcomeMessageView = welcomeMessageView;
    }

    public abstract void setViewModel(ForgetPasswordWelcomeViewModel ViewModel);
    public abstract void setUser(User User);

    public ForgetPasswordWelcomeViewModel getViewModel() {
        return viewModel;
    }

    public static WelcomeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates forget_password_welcome_fragment with the default binding component; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_welcome_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
