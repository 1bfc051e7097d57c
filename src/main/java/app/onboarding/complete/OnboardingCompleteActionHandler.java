package app.onboarding.complete;

import app.navigation.NavigationUtils;

import app.util.JobTitleConverter;

import io.re21.coach.ui.onboarding.organizationcomplete.OnboardingOrganizationCompleteFragment;

import mm.v;

import xm.l_2;

import ym.m_2;

public final class OnboardingCompleteActionHandler extends m_2 implements l_2 {
    public final OnboardingOrganizationCompleteFragment fragment;


    @Override
    public Object invoke(Object o) {
        FlowActions action = (FlowActions) o;
        g6.a_2.g(action, "action");
        if (action instanceof FlowActions.ExitAction) {
            OnboardingOrganizationCompleteFragment fragment = this.fragment;

            JobTitleConverter.navigate(io.re21.coach.R.id.action_organizationCompleteFragment_to_signupTosFragment, NavigationUtils.findNavController(fragment));
        }
        return v.a;
    }

    public OnboardingCompleteActionHandler(OnboardingOrganizationCompleteFragment onboardingOrganizationCompleteFragment) {
        super(1);
        this.fragment = onboardingOrganizationCompleteFragment;
    }
}
