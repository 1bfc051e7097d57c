package onboarding;

import io.re21.coach.ui.authentication.AuthenticationActivity;
import io.re21.coach.ui.onboarding.welcome.OnboradingWelcomeFragment;

import mm.v;

import xm.l_2;

import ym.m_2;

/**
 * One-argument callback. GetStartedAction starts AuthenticationActivity at the signup destination,
 * and every other action is ignored.
 */
public final class WelcomeActionHandler extends m_2 implements l_2 {
   public final OnboradingWelcomeFragment fragment;

   public WelcomeActionHandler(OnboradingWelcomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      OnboardingWelcomeActions action = (OnboardingWelcomeActions)value;
      g6.a_2.g(action, "action");
      if (action instanceof OnboardingWelcomeActions.GetStartedAction) {
         AuthenticationActivity.start(this.fragment.f0(), AuthenticationActivity.StartDestination.SIGNUP);
      }

      return v.a;
   }
}
