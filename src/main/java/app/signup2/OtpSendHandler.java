/*
 * Submits the entered OTP when the screen emits its send event. It hides the keyboard and reads
 * the phone number, the code and the timeout from the view model. It then starts a verification
 * request through the auth repository, and the fragment observes the result.
 */
package app.signup2;

import app.auth.VerifyPhoneResource;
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

public final class OtpSendHandler extends Lambda implements Function1 {
    public final SignupOtpFragment fragment;

    public OtpSendHandler(SignupOtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The event carries only Unit; the check just rejects a null argument.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        SignupOtpFragment fragment = this.fragment;
        FragmentUtils.hideKeyboard(fragment);
        SignupOtpViewModel viewModel = fragment.getViewModel();
        AuthRepository repository = viewModel.authRepository;
        String token = viewModel.getPhoneNumber();
        String entered = viewModel.otpSource.getValue();
        // An empty code field, where otpSource holds no value, is sent as the empty string rather
        // than null.
        String code = entered == null ? "" : entered;
        long timeout = viewModel.getDurationSeconds();
        Intrinsics.checkNotNullParameter(token, "token");
        AppExecutors appExecutors = repository.appExecutors;
        // Sends the entered code for verification and observes the result on the view lifecycle.
        new VerifyPhoneResource(repository, token, code, timeout, appExecutors).liveData.observe(fragment.getViewLifecycleOwner(), new ResultSwitchObserver(fragment, 11));
        return Unit.INSTANCE;
    }
}
