/*
 * Handles actions from the forget-password screen, and only Submit does anything. On Submit it
 * trims the phone field and posts a validation event to the view model's status. If the field is
 * not blank, it hides the keyboard and starts a ForgetPasswordResource request with the picker's
 * full number. The request's result is observed for the lifetime of the fragment's view.
 */
package auth.forgotpassword;

import android.text.Editable;

import kotlin.text.StringsKt;

import app.auth.ForgetPasswordResource;
import app.di.AppExecutors;
import app.events.Event;
import app.util.FragmentUtils;
import app.validation.ValidationResult;

import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Handles actions dispatched from the ForgetPasswordFragment.
 */
public final class ForgetPasswordActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ForgetPasswordFragment fragment;

    @Override
    public Unit invoke(Object action) {
        // The cast throws ClassCastException if anything other than a ForgetPasswordAction is
        // dispatched.
        ForgetPasswordAction forgetPasswordAction = (ForgetPasswordAction) action;
        if (forgetPasswordAction instanceof ForgetPasswordAction.Submit) {
            ForgetPasswordFragment fragment = this.fragment;
            Editable text = fragment.getBinding().phoneNumber.getText();
            // Trimming makes a field of only spaces count as empty, and a null Editable is treated
            // the same way.
            CharSequence string = text != null ? StringsKt.trim(text) : null;
            boolean isValid = false;
            boolean isEmpty = string == null || string.length() == 0;
            if (isEmpty) {
                // Blank input posts the phone-required error and leaves isValid false, so no
                // request is sent.
                fragment.getViewModel().status.setValue(new Event(new ValidationResult.ValidationError(io.re21.coach.R.string.error_phone_required)));
            } else {
                // The success event replaces any earlier error value in status before the request
                // starts.
                fragment.getViewModel().status.setValue(new Event(ValidationResult.ValidationSuccess.INSTANCE));
                isValid = true;
            }
            if (isValid) {
                FragmentUtils.hideKeyboard(fragment);
                ForgetPasswordFragment forgetPasswordFragment = this.fragment;
                ForgetPasswordViewModel forgetPasswordViewModel = forgetPasswordFragment.getViewModel();
                // The number sent comes from the country code picker, not from the trimmed field
                // text checked above.
                String fullNumber = forgetPasswordFragment.getBinding().countryCodePicker.getFullNumber();
                AuthRepository authRepository = forgetPasswordViewModel.repository;
                AppExecutors appExecutors = authRepository.appExecutors;
                // The result is observed with the view lifecycle owner, so observation ends when
                // the fragment's view is destroyed.
                new ForgetPasswordResource(authRepository, fullNumber, appExecutors).result.observe(forgetPasswordFragment.getViewLifecycleOwner(), new app.observers.AuthScreenObserver(forgetPasswordFragment, 6));
            }
        }
        return Unit.INSTANCE;
    }

    public ForgetPasswordActionHandler(ForgetPasswordFragment forgetPasswordFragment) {
        // An arity of 1 matches the single action argument of Function1.
        super(1);
        this.fragment = forgetPasswordFragment;
    }
}
