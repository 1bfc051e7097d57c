/*
 * Callback for welcome-screen actions: a GetStartedAction opens AuthenticationActivity at the
 * sign-up destination, and every other action is ignored; the result is always Unit.
 */
package onboarding;

import io.re21.coach.ui.authentication.AuthenticationActivity;
import io.re21.coach.ui.onboarding.welcome.OnboradingWelcomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WelcomeActionHandler extends Lambda implements Function1 {
   public final OnboradingWelcomeFragment fragment;

   public WelcomeActionHandler(OnboradingWelcomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      OnboardingWelcomeActions action = (OnboardingWelcomeActions)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
      if (action instanceof OnboardingWelcomeActions.GetStartedAction) {
         // requireContext throws if the fragment is not attached when the action arrives.
         AuthenticationActivity.Companion.start(this.fragment.requireContext(), AuthenticationActivity.StartDestination.SIGNUP);
      }

      return Unit.INSTANCE;
   }
}
