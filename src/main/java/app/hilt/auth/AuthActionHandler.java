/*
 * Kotlin one-argument lambda that holds the welcome fragment for its context and opens the
 * authentication activity for a Route. A start route opens it at sign-up and an end route opens it
 * at login. Any other route does nothing, and every case returns Unit.
 */
package app.hilt.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.re21.coach.ui.authentication.AuthenticationActivity;
import io.re21.coach.ui.authentication.welcome.AuthWelcomeFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AuthActionHandler extends Lambda implements Function1 {
    public final AuthWelcomeFragment fragment;

    public AuthActionHandler(AuthWelcomeFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if anything other than a Route is passed.
        Route it = (Route) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof Route.StartRoute) {
            AuthenticationActivity.Companion.start(fragment.requireContext(), AuthenticationActivity.StartDestination.SIGNUP);
        } else if (it instanceof Route.EndRoute) {
            AuthenticationActivity.Companion.start(fragment.requireContext(), AuthenticationActivity.StartDestination.LOGIN);
        }
        return Unit.INSTANCE;
    }
}
