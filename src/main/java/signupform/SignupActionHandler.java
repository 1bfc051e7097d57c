/*
 * Kotlin function object that handles signup form actions, doing work only for Submit. Submit
 * checks that the trimmed phone field is non-empty, shows or clears the field error to match, and
 * on valid input hides the keyboard and starts a phone check through the auth repository,
 * observing its result with the fragment's view lifecycle. Every action returns Unit.
 */
package signupform;

import android.text.Editable;

import kotlin.text.StringsKt;

import app.di.AppExecutors;

import app.observers.ResultSwitchObserver;

import auth.AuthRepository;
import auth.CheckPhoneResource;
import auth.OrganizationRepository;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;
import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;

import kotlin.Unit;

import utils.FragmentUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignupActionHandler extends Lambda implements Function1 {
    public final SignupFormFragment fragment;

    @Override
    public Object invoke(Object o) {
        SignupAction action = (SignupAction) o;
        if (action instanceof SignupAction.Submit) {
            SignupFormFragment fragment = this.fragment;
            Editable text = fragment.getBinding().phoneEditText.getText();
            CharSequence trimmed;
            if (text != null) {
                // Trimming makes input of only whitespace count as empty.
                trimmed = StringsKt.trim(text);
            } else {
                trimmed = null;
            }
            boolean isValid = false;
            if (trimmed == null || trimmed.length() == 0) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(R.string.error_phone_required));
            } else {
                // Clearing here removes an error left from an earlier empty submit.
                fragment.getBinding().phoneInputLayout.setError(null);
                isValid = true;
            }
            if (isValid) {
                FragmentUtils.hideKeyboard(fragment);
                SignupFormViewModel model = fragment.getViewModel();
                // The request sends getFullPhoneNumber's value, not the trimmed field text.
                String phone = fragment.getFullPhoneNumber();
                OrganizationRepository signupRepository = model.getUserManager();
                AuthRepository authRepository = signupRepository.authRepository;
                AppExecutors appExecutors = authRepository.appExecutors;
                new CheckPhoneResource(authRepository, phone, appExecutors).result
                        .observe(fragment.getViewLifecycleOwner(), new ResultSwitchObserver(fragment, 8));
            }
        }
        return Unit.INSTANCE;
    }

    public SignupActionHandler(SignupFormFragment fragment) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.fragment = fragment;
    }
}
