/*
 * Handles UI states of the forgot-password PIN screen. On a Loading state it hides the keyboard
 * and reads the reset token and both password fields from the fragment's view model. It then
 * starts a set-password request through the auth repository and observes the result for the
 * fragment's view lifecycle. Any other state is ignored.
 */
package ui.forgetpassword.pin;

import app.auth.SetPasswordResource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import utils.FragmentUtils;

public final class ForgetPasswordPinActionHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final ForgetPasswordPinFragment fragment;

    @Override
    public Unit invoke(UiState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof UiState.Loading) {
            ForgetPasswordPinFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            FragmentUtils.hideKeyboard(fragment);
            ForgetPasswordPinViewModel viewModel = fragment.getViewModel();
            AuthRepository authRepository = viewModel.authRepository;
            String resetToken = viewModel.resetToken;
            String passwordValue = viewModel.passwordInput.getValue();
            // An unset field becomes an empty string, so the request always gets two non-null
            // strings.
            if (passwordValue == null) {
                passwordValue = "";
            }
            String password = passwordValue;
            String confirmValue = viewModel.confirmInput.getValue();
            if (confirmValue == null) {
                confirmValue = "";
            }
            String confirmPassword = confirmValue;
            AuthRepository.ChangePasswordFor changePasswordFor = AuthRepository.ChangePasswordFor.FORGET_PASSWORD;
            Objects.requireNonNull(authRepository);
            // The reset token is checked under the name currentPassword; a null token throws here
            // before any request starts.
            Intrinsics.checkNotNullParameter(resetToken, "currentPassword");
            Intrinsics.checkNotNullParameter(changePasswordFor, "changePasswordFor");
            // Observing with the view lifecycle owner ties delivery to the fragment's view, so
            // results stop once that view is destroyed.
            new SetPasswordResource(authRepository, resetToken, password, confirmPassword, authRepository.appExecutors)
                    .liveData.observe(fragment.getViewLifecycleOwner(), new app.observers.AuthResultObserver(fragment, 10));
        }
        return Unit.INSTANCE;
    }

    public ForgetPasswordPinActionHandler(ForgetPasswordPinFragment forgetPasswordPinFragment) {
        super(1);
        this.fragment = forgetPasswordPinFragment;
    }
}
