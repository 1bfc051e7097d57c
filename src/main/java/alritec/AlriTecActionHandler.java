/*
 * Turns an AlriTecAction into navigation. For a Submit action, the password pair from the action
 * is joined with the username and phone from the fragment's navigation arguments, and the
 * fragment's NavController moves on to the account-photo screen.
 */
package alritec;

import androidx.navigation.NavController;

import io.re21.coach.ui.authentication.signup.pin.AlriTecFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Handles actions from AlriTecFragment. Only Submit does anything; any other action is ignored
 * and Unit is returned.
 */
public final class AlriTecActionHandler extends Lambda implements Function1 {
    public final AlriTecFragment fragment;

    @Override
    public Object invoke(Object o) {
        // The cast comes before the null check, so an argument of another type fails with
        // ClassCastException instead of the checkNotNullParameter error.
        AlriTecAction action = (AlriTecAction) o;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof AlriTecAction.Submit) {
            AlriTecFragment fragment = this.fragment;
            String password = ((AlriTecAction.Submit) action).password;
            String confirmPassword = ((AlriTecAction.Submit) action).confirmPassword;
            Objects.requireNonNull(fragment);
            NavController navController = NavHostFragment.findNavController(fragment);
            // Username and phone are read from the fragment's arguments, not from the action, so
            // they are whatever the previous navigation passed in.
            String username = fragment.getArgs().username;
            String phone = fragment.getArgs().phone;
            // These checks throw before navigation if any of the four values is null.
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
            navController.navigate(new ActionAlriTecToSignupAccountPhoto(username, phone, password, confirmPassword));
        }
        return Unit.INSTANCE;
    }

    public AlriTecActionHandler(AlriTecFragment alriTecFragment) {
        super(1);
        this.fragment = alriTecFragment;
    }
}
