/*
 * Reacts to navigation events from the contact person info onboarding screen. On a Proceed event
 * it finds the fragment's navigation controller and follows the action to the organization
 * completion destination; every other event does nothing. It returns Unit so it can be used as a
 * one-argument Kotlin function.
 */
package onboarding.contactperson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoFragment;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

public final class ContactPersonInfoActionHandler extends Lambda<Unit> implements Function1<NavigationEvent, Unit> {
    public final OnboardingContactPersonInfoFragment fragment;

    @Override
    public Unit invoke(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.Proceed) {
            OnboardingContactPersonInfoFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            // The action id must be reachable from the fragment's current destination in the
            // navigation graph, or navigate throws.
            NavHostFragment.findNavController(fragment).navigate(io.re21.coach.R.id.action_ralvaZaContactPersonInfoFragment_to_organizationCompleteFragment);
        }
        return Unit.INSTANCE;
    }

    public ContactPersonInfoActionHandler(OnboardingContactPersonInfoFragment onboardingContactPersonInfoFragment) {
        // Arity one matches the single NavigationEvent argument of invoke.
        super(1);
        this.fragment = onboardingContactPersonInfoFragment;
    }
}
