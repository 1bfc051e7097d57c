/*
 * Reacts to onboarding events on the login screen. Only OnboardingEventNone does anything: it
 * validates the phone field and publishes the result. If the field is non-blank, it starts a phone
 * check whose result is observed for the fragment's view lifetime. Every other event falls through
 * and returns Unit.
 */
package app.onboarding.event;

import android.text.Editable;

import app.di.AppExecutors;
import app.events.Event;
import app.observers.AuthResultObserver;

import auth.AuthRepository2;
import auth.CheckPhoneResource;
import auth.OrganizationRepository;

import kotlin.jvm.internal.Intrinsics;

import fragments.FragmentUtils;

import kotlin.jvm.functions.Function1;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.authentication.login.LoginViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.validation.ValidationResult;

public final class LoginClickAction extends Lambda implements Function1 {

    public final LoginFragment fragment;

    public LoginClickAction(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        LoginFragment fragment;
        String input;
        OnboardingEvent action = (OnboardingEvent) o;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof OnboardingEvent.OnboardingEventNone) {
            fragment = this.fragment;
            KProperty<Object>[] properties = LoginFragment.delegatedProperties;
            Editable text = fragment.getBinding9().phoneInput.getText();
            CharSequence trimmed;
            // A null Editable is treated like empty input. Trimming turns input such as "   " into
            // an empty sequence, which then fails validation.
            if (text != null) {
                trimmed = StringsKt.trim(text);
            } else {
                trimmed = null;
            }
            // Publishes the validation result before requesting the phone check
            boolean valid = false;
            // The required-phone error is published for empty input and no check starts. Otherwise
            // Success is published and the valid flag lets the check proceed.
            if (trimmed == null || trimmed.length() == 0) {
                fragment.getViewModel().phoneValidation.setValue(new Event<>(new ValidationResult.Error(R.string.error_phone_required)));
            } else {
                fragment.getViewModel().phoneValidation.setValue(new Event<>(ValidationResult.Success.INSTANCE));
                valid = true;
            }
            if (valid) {
                FragmentUtils.hideKeyboard(fragment);
                LoginViewModel viewModel = fragment.getViewModel();
                input = fragment.fullPhoneNumber();
                // Each requireNonNull throws NullPointerException at once if the view model, user
                // manager or auth repository is missing, before any request is built.
                Objects.requireNonNull(viewModel);
                OrganizationRepository organizationRepository = viewModel.userManager;
                Objects.requireNonNull(organizationRepository);
                AuthRepository2 authRepository = organizationRepository.authRepository;
                Objects.requireNonNull(authRepository);
                AppExecutors appExecutors = authRepository.appExecutors;
                // The check is built from the repository, the full number and its executors. Its
                // result LiveData is observed on the view lifecycle owner, so observation ends
                // when the fragment's view is destroyed.
                CheckPhoneResource result = new CheckPhoneResource(authRepository, input, appExecutors);
                result.result.observe(fragment.getViewLifecycleOwner(), new AuthResultObserver(fragment, 7));
            }
        }

        return Unit.INSTANCE;
    }
}
