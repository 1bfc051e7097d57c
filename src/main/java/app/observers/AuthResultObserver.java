/*
 * One observer class serves six screens: kind, fixed at construction, picks a handler, and that
 * handler casts both the target and the observed value to the types it expects. Every Resource
 * handler follows the same path: on SUCCESS it navigates onward, and on ERROR it parses an error
 * body into per-field messages that it pushes into the screen's view model. In all cases, LOADING
 * included, it finally binds the resource to the screen's layout. The auth-state handler instead
 * rebuilds the navigation drawer's header and menu.
 */
package app.observers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.databinding.UserInfoBinding;
import app.events.Event;
import app.main.LoginPromptLambdaKt;
import app.main.SignupPromptLambdaKt;
import app.validation.ValidationResult;

import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.ForgetPasswordPayload;
import io.re21.coach.api.payloads.authenticaiton.LogInPayload;
import io.re21.coach.api.payloads.authenticaiton.ResetPasswordPayload;
import io.re21.coach.api.responses.authentication.CheckPhoneResponse;
import io.re21.coach.api.responses.authentication.ForgetPasswordResponse;
import io.re21.coach.ui.MainActivity;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.authentication.login.LoginViewModel;
import io.re21.coach.ui.authentication.login.pin.LoginPinFragment;
import io.re21.coach.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.coach.vo.AuthState;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.User;

/**
 * The cases of the R8-merged observers app.ui.observers.ViewUpdateObserver (kinds 5 to 8) and
 * androidx.lifecycle.l_2 (kinds 9 and 10) that screens of this build observe with, under the same kinds (the
 * two classes stay out: their other cases are chat SDK internals the chat stand-in does itself, or belong to
 * screens that observe otherwise). 5: the main screen's drawer header follows the auth state; 6: the
 * forgotten-PIN code was checked; 7: the login phone was checked; 8: the login PIN was checked; 9: a new
 * forgotten-PIN code was sent; 10: the new PIN was set. Each kind fixes the target's type.
 */
public final class AuthResultObserver implements Observer<Object> {
    /**
     * Its runtime type must match kind, for example a LoginFragment with 7; a mismatch throws
     * ClassCastException on the first onChanged, not at construction.
     */
    public final Object target;
    /**
     * Only 5 to 9 have their own case; 10 and every other value reach the default branch and are
     * handled as a PIN-set result.
     */
    public final int kind;

    public AuthResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Trace: kind 8 with a LoginPinFragment casts the value to Resource and calls onLoggedIn;
        // kind 3 with the same target reaches default and fails on the ForgetPasswordPinFragment
        // cast.
        switch (kind) {
            case 5:
                onAuthState((MainActivity) target, (AuthState) value);
                return;
            case 6:
                onOtpVerified((ForgetPasswordOtpFragment) target, (Resource<?>) value);
                return;
            case 7:
                onPhoneChecked((LoginFragment) target, (Resource<?>) value);
                return;
            case 8:
                onLoggedIn((LoginPinFragment) target, (Resource<?>) value);
                return;
            case 9:
                onOtpResent((ForgetPasswordOtpFragment) target, (Resource<?>) value);
                return;
            default:
                onPinSet((ForgetPasswordPinFragment) target, (Resource<?>) value);
        }
    }

    /**
     * The header shown is removed and the one for the new state inflated: a signed-in user's (account and
     * close buttons, then the user observed into it) or a guest's (log in, sign up). Log out is offered only
     * to a signed-in user.
     */
    private static void onAuthState(MainActivity activity, AuthState authState) {
        NavigationView navView = activity.getBinding().navView;
        UserInfoBinding userHeader = activity.appBarHelper;
        // Both old headers are removed before a new one is inflated, so repeated auth changes
        // leave one header in the drawer rather than a growing stack.
        if (userHeader != null) {
            navView.removeHeaderView(userHeader.getRoot());
        }
        if (activity.guestHeaderView != null) {
            navView.removeHeaderView(activity.guestHeaderView);
        }
        if (authState == AuthState.LOGGED_IN) {
            // inflateHeaderView both inflates the layout and attaches it to the drawer; bind then
            // wraps the view that is already attached.
            View userHeaderView = navView.inflateHeaderView(R.layout.nav_header_user);
            UserInfoBinding binding = DataBindingUtil.bind(userHeaderView);
            // The account button closes the drawer before navigating, so the drawer does not stay
            // open over the account screen.
            binding.leftButton.setOnClickListener(v -> {
                activity.closeDrawer();
                activity.findNavController().navigate(R.id.accountFragment);
            });
            binding.rightButton.setOnClickListener(v -> activity.closeDrawer());
            // Kept so the next state change can find and remove this header.
            activity.appBarHelper = binding;
            activity.observeViewModel();
        } else {
            View guestHeaderView = navView.inflateHeaderView(R.layout.nav_header_guess);
            activity.guestHeaderView = guestHeaderView;
            Button loginButton = guestHeaderView.findViewById(R.id.login_button);
            // Each button is looked up and guarded separately, so a layout lacking one of them
            // still gets the other's listener.
            if (loginButton != null) {
                loginButton.setOnClickListener(v -> LoginPromptLambdaKt.loginPrompt(activity));
            }
            Button signupButton = guestHeaderView.findViewById(R.id.signup_button);
            if (signupButton != null) {
                signupButton.setOnClickListener(v -> SignupPromptLambdaKt.signupPrompt(activity));
            }
        }
        // The menu is inflated afresh so its items are not added twice.
        navView.getMenu().clear();
        navView.inflateMenu(R.menu.main_nav_view);
        // Visibility is set after inflateMenu because inflation recreates the item from the
        // resource, which would drop any earlier setting.
        navView.getMenu().findItem(R.id.nav_log_out).setVisible(authState == AuthState.LOGGED_IN);
    }

    /**
     * The code was right: the server's generated PIN goes with the user to the new-PIN step. A rejected code
     * shows the code's error or the general one.
     */
    private static void onOtpVerified(ForgetPasswordOtpFragment fragment, Resource<?> result) {
        // Only SUCCESS with data navigates; SUCCESS without data, and LOADING, skip both branches
        // and only reach the binding at the end.
        if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
            String newPassword = ((User) result.getData()).getNewPassword();
            Bundle extras = new Bundle();
            // A missing generated password becomes an empty string, so the PIN step always finds a
            // value under this key.
            extras.putString("generatedPassword", newPassword != null ? newPassword : "");
            // Navigates with the extras as arguments and no NavOptions, so the default transition
            // and back-stack handling apply.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_forgetPasswordOtpFragment_to_forgetPasswordPinFragment, extras, null);
        } else if (result.getStatus() == Status.ERROR) {
            ForgetPasswordOtpViewModel viewModel = fragment.getViewModel();
            ResourceError error = result.getError();
            // Only server bodies are parsed; network or other failures change nothing in the view
            // model and show only through the bound resource.
            if (error instanceof ResourceError.IoBodyError) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime, which
                // Gson needs to build the nested ResetPasswordError instead of a plain map.
                ApiError<ResetPasswordPayload.ResetPasswordError> apiError = new Gson().fromJson(((ResourceError.IoBodyError) error).getBody(),
                        new TypeToken<ApiError<ResetPasswordPayload.ResetPasswordError>>() { }.getType());
                ResetPasswordPayload.ResetPasswordError resetPasswordError = apiError.getError();
                if (resetPasswordError != null) {
                    // The two checks are independent: a body carrying both an otp message and a
                    // general message fills both.
                    if (resetPasswordError.getOtp() != null) {
                        viewModel.otpErrorEvent.setValue(new Event<>(new ValidationResult.Error(resetPasswordError.getOtp())));
                    }
                    if (resetPasswordError.getGeneral() != null) {
                        viewModel.errorMessage.setValue(resetPasswordError.getGeneral());
                    }
                }
            }
        }
        // Runs for every status and after the view-model updates, so the layout sees the resource
        // alongside any error already set.
        fragment.getBinding().setResource(result);
    }

    /**
     * A coach's number goes on to the PIN step; a number of another kind of account is refused in a dialog.
     * Errors go to the phone field or the general message.
     */
    private static void onPhoneChecked(LoginFragment fragment, Resource<?> result) {
        if (result.getStatus() == Status.SUCCESS) {
            CheckPhoneResponse response = (CheckPhoneResponse) result.getData();
            // A SUCCESS with null data counts as a coach here and navigates on; only a response
            // saying the number is not a coach's stops at the dialog.
            if (response != null && !response.isCoach()) {
                String message = fragment.getResources().getString(R.string.dialog_message_account_already_existed_with_this_number,
                        fragment.getFullPhoneNumber());
                // The OK button has no listener, so it only closes the dialog, and the user stays
                // on the phone step.
                new MaterialAlertDialogBuilder(fragment.requireContext())
                        .setMessage(message)
                        .setPositiveButton(R.string.button_text_ok, null)
                        .show();
            } else {
                Bundle extras = new Bundle();
                // The number is read from the fragment when the result arrives and passed under
                // the key phone.
                extras.putString("phone", fragment.getFullPhoneNumber());
                NavHostFragment.findNavController(fragment).navigate(R.id.action_loginFragment_to_loginPinFragment, extras, null);
            }
        } else if (result.getStatus() == Status.ERROR) {
            LoginViewModel viewModel = fragment.getViewModel();
            ResourceError error = result.getError();
            if (error instanceof ResourceError.IoBodyError) {
                CheckPhonePayload.CheckPhoneError checkPhoneError =
                        ApiError.Companion.parseCheckPhoneError(((ResourceError.IoBodyError) error).getBody()).getError();
                if (checkPhoneError != null) {
                    // The general message goes to generalErrorEvent wrapped in an Event, while the
                    // phone message goes straight into errorMessage.
                    if (checkPhoneError.getGeneral() != null) {
                        viewModel.generalErrorEvent.setValue(new Event<>(new ValidationResult.Error(checkPhoneError.getGeneral())));
                    }
                    if (checkPhoneError.getPhone() != null) {
                        viewModel.errorMessage.setValue(checkPhoneError.getPhone());
                    }
                }
            } else {
                // Any non-body error writes errorMessage, with an empty string when the error or
                // its message is null, so an earlier message is overwritten either way.
                String message = error != null ? error.getMessage() : null;
                viewModel.errorMessage.setValue(message != null ? message : "");
            }
        }
        fragment.getBinding().setResource(result);
    }

    /** Signed in: the login is logged to analytics and the welcome follows, without an app bar. */
    private static void onLoggedIn(LoginPinFragment fragment, Resource<?> result) {
        if (result.getStatus() == Status.SUCCESS) {
            // Navigation does not depend on data; only the analytics event does, and it is sent
            // with no parameters.
            if (result.getData() != null) {
                fragment.getFirebaseAnalytics().logEvent("login_coach", new Bundle());
            }
            Bundle extras = new Bundle();
            extras.putBoolean("hideAppBar", true);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_loginPinFragment_to_loginWelcomeFragment, extras, null);
        } else if (result.getStatus() == Status.ERROR) {
            LoginPinViewModel viewModel = fragment.getViewModel();
            ResourceError error = result.getError();
            if (error instanceof ResourceError.IoBodyError) {
                LogInPayload.LogInError logInError =
                        ApiError.Companion.parseLogInError(((ResourceError.IoBodyError) error).getBody()).getError();
                if (logInError != null) {
                    if (logInError.getGeneral() != null) {
                        viewModel.generalErrorEvent.setValue(new Event<>(new ValidationResult.Error(logInError.getGeneral())));
                    }
                    if (logInError.getPassword() != null) {
                        viewModel.errorMessage.setValue(logInError.getPassword());
                    }
                }
            } else if (error instanceof ResourceError.IoMessageError || error instanceof ResourceError.NoInternetConnectionError) {
                // error cannot be null here, since instanceof has just matched it.
                viewModel.errorMessage.setValue(error.getMessage());
            }
        }
        fragment.getBinding().setResource(result);
    }

    /** A new code is on its way: its token replaces the old one and the resend countdown starts again. */
    private static void onOtpResent(ForgetPasswordOtpFragment fragment, Resource<?> resource) {
        // Fetched up front because both the success path and the error path write to the view
        // model.
        ForgetPasswordOtpViewModel model = fragment.getViewModel();
        if (resource.getStatus() == Status.SUCCESS) {
            ForgetPasswordResponse response = (ForgetPasswordResponse) resource.getData();
            // A SUCCESS without a response body leaves the old token and the timer untouched.
            if (response != null) {
                // The new token replaces the old one before the countdown restarts; nothing in
                // this method turns resend back on.
                model.token = response.getToken();
                model.resendEnabled.setValue(Boolean.FALSE);
                model.resendTimer.start();
            }
        } else if (resource.getStatus() == Status.ERROR) {
            ResourceError error = resource.getError();
            if (error instanceof ResourceError.IoBodyError) {
                ApiError<ForgetPasswordPayload.ForgetPasswordError> apiError = new Gson().fromJson(((ResourceError.IoBodyError) error).getBody(),
                        new TypeToken<ApiError<ForgetPasswordPayload.ForgetPasswordError>>() { }.getType());
                ForgetPasswordPayload.ForgetPasswordError formError = apiError.getError();
                if (formError != null) {
                    if (formError.getPhone() != null) {
                        // Phone errors use ValidationResult.Invalid, unlike the Error used for the
                        // otp field in onOtpVerified.
                        model.fieldError.setValue(new Event<>(new ValidationResult.Invalid(formError.getPhone())));
                    }
                    if (formError.getGeneral() != null) {
                        model.errorMessage.setValue(formError.getGeneral());
                    }
                }
            }
        }
        fragment.getBinding().setResource(resource);
    }

    /** The new PIN is set: the welcome follows, without an app bar. Refusals go to the PIN fields. */
    @SuppressWarnings("unchecked")
    private static void onPinSet(ForgetPasswordPinFragment fragment, Resource<?> resource) {
        // Any SUCCESS navigates, whatever the data; the response body is not read.
        if (resource.getStatus() == Status.SUCCESS) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("hideAppBar", true);
            NavController navController = NavHostFragment.findNavController(fragment);
            // Carries the same hideAppBar flag that onLoggedIn passes to its welcome screen.
            navController.navigate(R.id.action_forgetPasswordPinFragment_to_forgetPasswordWelcomeFragment, bundle, null);
        } else if (resource.getStatus() == Status.ERROR) {
            ForgetPasswordPinViewModel model = fragment.getViewModel();
            ResourceError error = resource.getError();
            if (error instanceof ResourceError.IoBodyError) {
                ChangePasswordPayload.ChangePasswordError formError =
                        ApiError.Companion.parseChangePasswordError(((ResourceError.IoBodyError) error).getBody()).getError();
                if (formError != null) {
                    // The view model's error sources are mutable; it hands them out read-only.
                    if (formError.getPassword() != null) {
                        ((MutableLiveData<Event<ValidationResult>>) model.getPasswordError())
                                .setValue(new Event<>(new ValidationResult.Invalid(formError.getPassword())));
                    }
                    // Checked independently of the password error, so one body may flag both
                    // fields and the general message at once.
                    if (formError.getPasswordConfirmation() != null) {
                        ((MutableLiveData<Event<ValidationResult>>) model.getConfirmPasswordError())
                                .setValue(new Event<>(new ValidationResult.Invalid(formError.getPasswordConfirmation())));
                    }
                    if (formError.getGeneral() != null) {
                        // getErrorMessage needs no cast, so it is already exposed as a settable
                        // type.
                        model.getErrorMessage().setValue(formError.getGeneral());
                    }
                }
            }
        }
        // As in the other handlers, the binding is updated last and for every status.
        fragment.getBinding().setResource(resource);
    }
}
