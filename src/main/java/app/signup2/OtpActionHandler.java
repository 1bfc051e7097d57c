/*
 * Handles actions from the signup OTP screen. A Resend action hides the keyboard and asks the auth
 * repository for a new code for the phone number from the fragment's arguments; every other action
 * is ignored.
 */
package app.signup2;

import app.auth.PreVerifyPhoneResource;
import app.di.AppExecutors;
import app.observers.ResultSwitchObserver;

import kotlin.jvm.internal.Intrinsics;

import fragments.FragmentUtils;

import kotlin.jvm.functions.Function1;

import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OtpActionHandler extends Lambda implements Function1 {
    public final SignupOtpFragment fragment;

    public OtpActionHandler(SignupOtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object action) {
        // The cast throws ClassCastException if anything other than a SignupOtpAction is passed.
        SignupOtpAction otpAction = (SignupOtpAction) action;
        Intrinsics.checkNotNullParameter(otpAction, "action");
        if (otpAction instanceof SignupOtpAction.Resend) {
            SignupOtpFragment fragment = this.fragment;
            FragmentUtils.hideKeyboard(fragment);
            SignupOtpViewModel viewModel = fragment.getViewModel();
            String phone = fragment.getArgs().phone;
            // A null phone argument throws here, before any request is made.
            Intrinsics.checkNotNullParameter(phone, "phone");
            AuthRepository repository = viewModel.authRepository;
            AppExecutors appExecutors = repository.appExecutors;
            // Requests a new code for the phone number and observes the result on the view lifecycle.
            new PreVerifyPhoneResource(repository, phone, appExecutors).liveData.observe(fragment.getViewLifecycleOwner(), new ResultSwitchObserver(fragment, 9));
        }
        // Each action, handled or not, returns Unit so the caller sees a completed call.
        return Unit.INSTANCE;
    }
}
