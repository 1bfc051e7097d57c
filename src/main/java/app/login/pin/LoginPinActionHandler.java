/*
 * Kotlin function object that turns a LoginPinAction from the PIN screen into work on its
 * fragment. A Login action starts a sign-in with the view model's phone and PIN and observes the
 * outcome. LoginRequested opens the forgot-password graph with the phone from the fragment's
 * arguments. Other actions are ignored, and every call returns Unit.
 */
package app.login.pin;

import auth.AuthRepository2;
import auth.LogInResource;
import auth.OrganizationRepository;

import app.di.AppExecutors;

import androidx.navigation.fragment.NavHostFragment;

import app.observers.AuthResultObserver;

import app.ui.util.FragmentUtils;

import io.re21.coach.ui.authentication.login.pin.LoginPinFragment;
import io.re21.coach.ui.authentication.login.pin.LoginPinViewModel;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginPinActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LoginPinFragment fragment;


    @Override
    public Unit invoke(Object o) {
        LoginPinAction action = (LoginPinAction) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof LoginPinAction.Login) {
            LoginPinFragment fragment = this.fragment;

            FragmentUtils.hideKeyboard(fragment);
            LoginPinViewModel model = fragment.getViewModel();

            OrganizationRepository organizationRepository = model.userManager;
            String phone = model.phone;

            String pin = model.pinText.getValue();
            // An unset PIN value becomes an empty string, so LogInResource never receives null.
            if (pin == null) {
                pin = "";
            }



            // Throws NullPointerException before any request starts if the view model has no
            // repository.
            Objects.requireNonNull(organizationRepository);


            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");



            AuthRepository2 authRepository = organizationRepository.authRepository;

            Objects.requireNonNull(authRepository);
            AppExecutors appExecutors = authRepository.appExecutors;
            // The result is observed with the view's lifecycle owner, so updates stop once the
            // fragment's view is destroyed.
            new LogInResource(authRepository, phone, pin, appExecutors).result.observe(fragment.getViewLifecycleOwner(), new AuthResultObserver(fragment, 8));


        } else if (action instanceof LoginPinAction.LoginRequested) {
            LoginPinFragment fragment2 = this.fragment;
            androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment2);
            // Unlike the Login branch, the phone here comes from the navigation arguments rather
            // than from the view model.
            String phone = fragment2.getArgs().phone;

            navController.navigate(new ForgotPasswordNavAction(phone));
        }


        return Unit.INSTANCE;

    }

    public LoginPinActionHandler(LoginPinFragment loginPinFragment) {
        super(1);
        this.fragment = loginPinFragment;
    }
}
