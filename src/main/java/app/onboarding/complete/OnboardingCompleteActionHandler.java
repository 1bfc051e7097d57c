/*
 * Function object for the organization-complete onboarding screen. A FlowActions.Complete action
 * navigates from that fragment by the action leading to signupTosFragment, and any other action is
 * ignored. Each call returns Unit.
 */
package app.onboarding.complete;

import androidx.navigation.fragment.NavHostFragment;


import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnboardingCompleteActionHandler extends Lambda implements Function1 {
    public final OnboardingOrganizationCompleteFragment fragment;


    @Override
    public Object invoke(Object o) {
        FlowActions action = (FlowActions) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof FlowActions.Complete) {
            OnboardingOrganizationCompleteFragment fragment = this.fragment;

            // findNavController requires the fragment to be hosted under a NavHostFragment, and
            // navigate fails if the current destination has no such action.
            NavHostFragment.findNavController(fragment).navigate(io.re21.coach.R.id.action_organizationCompleteFragment_to_signupTosFragment);
        }
        return Unit.INSTANCE;
    }

    public OnboardingCompleteActionHandler(OnboardingOrganizationCompleteFragment onboardingOrganizationCompleteFragment) {
        super(1);
        this.fragment = onboardingOrganizationCompleteFragment;
    }
}
