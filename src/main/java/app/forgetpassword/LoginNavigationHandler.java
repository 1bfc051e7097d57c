/*
 * Handles actions from the forgot-password welcome screen. On a WelcomeAction it starts
 * AuthenticationActivity at its login destination in a fresh task, then finishes the current
 * activity. Any other action is ignored, and every call returns Unit.
 */
package app.forgetpassword;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import io.re21.coach.ui.authentication.AuthenticationActivity;
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;

import java.util.Objects;

public final class LoginNavigationHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ForgetPasswordWelcomeFragment fragment;

    @Override
    public Unit invoke(Object o) {
        Actions actions = (Actions) o;
        // A null action passes the cast but fails this check under the name "action"; a value that
        // is not an Actions fails the cast first.
        Intrinsics.checkNotNullParameter(actions, "action");
        if (actions instanceof Actions.WelcomeAction) {
            ForgetPasswordWelcomeFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            Intent intent = AuthenticationActivity.Companion.createIntent(fragment.requireContext(), AuthenticationActivity.StartDestination.LOGIN);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(335544320);
            fragment.startActivity(intent);
            // Finishing after the start closes the welcome screen behind the login screen;
            // requireActivity throws if the fragment is no longer attached.
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }

    public LoginNavigationHandler(ForgetPasswordWelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
