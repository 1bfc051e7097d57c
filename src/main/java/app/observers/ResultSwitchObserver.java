/*
 * Handles the sign-up's phone and OTP results for two screens, choosing the branch by kind. On the
 * form, a check result (kind 8) either refuses the number or calls the form's sendOtp, and the OTP
 * request result (kind 10) opens the OTP screen with the code, token, phone, username and timeout.
 * On the OTP screen, a resend result (kind 9) restarts the countdown and a verification result
 * (kind 11) opens the PIN step. Errors with a server body are parsed into field and general
 * messages posted to the screen's view model. Every branch ends by handing the resource to the
 * screen's binding, so the layout can show loading and error states for each status.
 */
package app.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.events.Event;
import app.validation.ValidationResult;
import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.PreVerifyPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.VerifyPhonePayload;
import io.re21.coach.api.responses.authentication.CheckPhoneResponse;
import io.re21.coach.api.responses.authentication.PreVerifyPhoneResponse;
import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;
import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.util.HttpStatus;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Observes the results of the sign-up's phone calls, told apart by kind: 8 the phone check of the
 * sign-up form, 9 the OTP screen's resend, 10 the form's OTP request, 11 the OTP verification.
 * Each kind fixes the target's type (the form or the OTP screen).
 */
public final class ResultSwitchObserver implements Observer<Resource<?>> {
    public final Object target;
    public final int kind;

    public ResultSwitchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<?> resource) {
        // Only 8, 9 and 10 are matched explicitly; every other kind, not just 11, reaches
        // onOtpVerified and its cast of the target to the OTP screen.
        switch (kind) {
            case 8:
                onPhoneChecked((SignupFormFragment) target, resource);
                return;
            case 9:
                onOtpResent((SignupOtpFragment) target, resource);
                return;
            case 10:
                onOtpRequested((SignupFormFragment) target, resource);
                return;
            default:
                onOtpVerified((SignupOtpFragment) target, resource);
        }
    }

    /** A number already used by a non-coach account is refused; any other goes on to the OTP. */
    private static void onPhoneChecked(SignupFormFragment fragment, Resource<?> resource) {
        // A success with null data falls through to sendOtp, as does a number owned by a coach:
        // for example, isCoach true sends the OTP, while isCoach false shows the dialog.
        if (resource.getStatus() == Status.SUCCESS) {
            CheckPhoneResponse response = (CheckPhoneResponse) resource.getData();
            if (response != null && !response.isCoach()) {
                // The dialog's OK button has no listener, so it only dismisses the dialog and the
                // user stays on the form.
                new MaterialAlertDialogBuilder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.dialog_message_account_already_existed_with_this_number, fragment.getFullPhoneNumber()))
                        .setPositiveButton(R.string.button_text_ok, null)
                        .show();
            } else {
                fragment.sendOtp();
            }
        } else if (resource.getStatus() == Status.ERROR) {
            // An unknown number (or one the check cannot place) can be used for a new account.
            if (resource.getCode() == HttpStatus.NOT_FOUND || resource.getCode() == HttpStatus.BAD_REQUEST) {
                fragment.sendOtp();
            } else if (resource.getError() instanceof ResourceError.IoBodyError) {
                // Other failures with a body become field messages; failures without a body post
                // nothing, and only the binding shows them.
                CheckPhonePayload.CheckPhoneError error = ApiError.Companion
                        .parseCheckPhoneError(((ResourceError.IoBodyError) resource.getError()).getBody()).getError();
                if (error != null) {
                    showErrors(fragment.getViewModel(), error.getPhone(), error.getGeneral());
                }
            }
        }
        // This runs for LOADING too, not only for the final result, so the layout's progress
        // follows the call.
        fragment.getBinding().setResource(resource);
    }

    /** The OTP was sent: the OTP screen goes on with its code and token. */
    private static void onOtpRequested(SignupFormFragment fragment, Resource<?> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            PreVerifyPhoneResponse response = (PreVerifyPhoneResponse) resource.getData();
            if (response != null) {
                // The username LiveData may be empty; an empty string is put in its place so the
                // OTP screen receives a non-null argument.
                String username = fragment.getViewModel().usernameInput.getValue();
                Bundle args = new Bundle();
                args.putString("otp", response.getOtp());
                args.putString("token", response.getToken());
                args.putString("phone", fragment.getFullPhoneNumber());
                args.putString("username", username != null ? username : "");
                args.putLong("timeout", response.getTimeout());
                // Navigation happens only when a success carries data; a success with null data
                // leaves the user on the form.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_signupFormFragment_to_signupOtpFragment, args, null);
            }
        } else if (resource.getStatus() == Status.ERROR && resource.getError() instanceof ResourceError.IoBodyError) {
            PreVerifyPhonePayload.PreVerifyPhoneError error = ApiError.Companion
                    .parsePreVerifyPhoneError(((ResourceError.IoBodyError) resource.getError()).getBody()).getError();
            if (error != null) {
                showErrors(fragment.getViewModel(), error.getPhone(), error.getGeneral());
            }
        }
        fragment.getBinding().setResource(resource);
    }

    /**
     * Each message is posted only when present, so a field whose message is absent from this
     * response keeps whatever it showed before. The phone message is wrapped in an Event so it is
     * shown once.
     */
    private static void showErrors(SignupFormViewModel viewModel, String phone, String general) {
        if (phone != null) {
            viewModel.phoneError.setValue(new Event<>(new ValidationResult.Invalid(phone)));
        }
        if (general != null) {
            viewModel.generalError.setValue(general);
        }
    }

    /** A new code was sent: its token replaces the old one and the countdown starts again. */
    private static void onOtpResent(SignupOtpFragment fragment, Resource<?> resource) {
        SignupOtpViewModel viewModel = fragment.getViewModel();
        if (resource.getStatus() == Status.SUCCESS) {
            PreVerifyPhoneResponse response = (PreVerifyPhoneResponse) resource.getData();
            if (response != null) {
                // The new response's token is handed to the view model through setPhoneNumber.
                viewModel.setPhoneNumber(response.getToken());
                // The finished flag is cleared before the countdown is started again, so the
                // screen does not read it as expired while the new timer runs.
                viewModel.timerFinished.setValue(Boolean.FALSE);
                viewModel.getCountDownTimer().start();
            }
        } else if (resource.getStatus() == Status.ERROR && resource.getError() instanceof ResourceError.IoBodyError) {
            PreVerifyPhonePayload.PreVerifyPhoneError error = ApiError.Companion
                    .parsePreVerifyPhoneError(((ResourceError.IoBodyError) resource.getError()).getBody()).getError();
            // Only the general message is shown on this screen; a phone message in the body is
            // dropped.
            if (error != null && error.getGeneral() != null) {
                viewModel.mutableCodeSink.setValue(error.getGeneral());
            }
        }
        // The subtitle is set on every result, including LOADING and ERROR.
        fragment.getBinding().setSubtitle(fragment.getString(R.string.label_requesting_otp));
        fragment.getBinding().setSendResource(resource);
    }

    /** The code is right: the PIN step comes next, with the phone and name of this sign-up. */
    private static void onOtpVerified(SignupOtpFragment fragment, Resource<?> resource) {
        SignupOtpViewModel viewModel = fragment.getViewModel();
        if (resource.getStatus() == Status.SUCCESS) {
            Bundle args = new Bundle();
            // The phone and username come from the OTP screen's own arguments, which
            // onOtpRequested put there, not from the verification response.
            args.putString("phone", fragment.getArgs().phone);
            args.putString("username", fragment.getArgs().username);
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_signupOtpFragment_to_alriTecFragment, args, null);
        } else if (resource.getStatus() == Status.ERROR) {
            ResourceError error = resource.getError();
            if (error instanceof ResourceError.IoBodyError) {
                // The body is parsed with Gson directly; the TypeToken keeps the generic error
                // type. Gson returns null for an empty body, which is why apiError is checked.
                ApiError<VerifyPhonePayload.VerifyPhoneError> apiError = new Gson().fromJson(((ResourceError.IoBodyError) error).getBody(),
                        new TypeToken<ApiError<VerifyPhonePayload.VerifyPhoneError>>() { }.getType());
                VerifyPhonePayload.VerifyPhoneError verifyError = apiError != null ? apiError.getError() : null;
                if (verifyError != null) {
                    if (verifyError.getOtp() != null) {
                        viewModel.otpError.setValue(new Event<>(new ValidationResult.Invalid(verifyError.getOtp())));
                    }
                    if (verifyError.getGeneral() != null) {
                        viewModel.mutableCodeSink.setValue(verifyError.getGeneral());
                    }
                }
            } else {
                // A failure without a body still posts a value: its message, or an empty string
                // when there is none.
                String message = error != null ? error.getMessage() : null;
                viewModel.mutableCodeSink.setValue(message == null ? "" : message);
            }
        }
        // The hint is set on every result, including LOADING and ERROR.
        fragment.getBinding().setHint(fragment.getString(R.string.label_verifying_otp));
        fragment.getBinding().setVerifyResource(resource);
    }
}
