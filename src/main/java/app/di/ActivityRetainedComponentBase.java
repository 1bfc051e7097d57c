/*
 * Gathers into one abstract type the interfaces the activity-level component must satisfy: Hilt's
 * view-model factory and fragment-builder entry points, the ActivityComponent marker, and the
 * app's per-activity injector interfaces.
 */
package app.di;

import auth.ui.AuthenticationInjector;

import dagger.hilt.internal.GeneratedComponent;

import app.main.LauncherActivityInjection;
import app.main.MainActivityInjection;

import message.MessageInjector;

import app.onboarding3.OnboardingLanguageActivityInjector;

import support.SupportInjector;

import viewmodel.HiltViewModelFactories;

import app.hilt.auth.AuthWelcomeActivityInjector;

/**
 * Declares no members; ActivityRetainedComponentImpl extends it, so one instance can be cast to
 * any of these interfaces.
 */
public abstract class ActivityRetainedComponentBase
    implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent,
        LauncherActivityInjection,
		MainActivityInjection,
        AuthenticationInjector,
		AuthWelcomeActivityInjector,
        SupportInjector,
        MessageInjector,
		OnboardingLanguageActivityInjector{
}
