/*
 * Bundles the collaborators that the onboarding resources read, so each resource takes one object
 * instead of six. The security-question list resource uses the service provider, language helper
 * and cache dispatcher, while the submit resource uses the user helper and the user service. All
 * fields are public, final and set once in the constructor.
 */
package app.coach.onboarding;

import app.cache.dao.AbstractDecoder;

import app.di.AppExecutors;

import io.re21.coach.vo.Re21LanguageHelper;
import io.re21.coach.vo.UserHelper;

import javax.inject.Provider;

import services.OnboardingService;
import app.api.UserService;

public final class OnboardingDependencies {

	public final UserHelper userHelper;
	public final Re21LanguageHelper languageHelper;
	/**
	 * Held as a provider, so the service is reached through get() each time a call is made rather
	 * than at construction.
	 */
	public final Provider<OnboardingService> onboardingService;
	public final UserService onboardingRepository;
	public final AbstractDecoder dispatcher;
	public final AppExecutors appExecutors;

	public OnboardingDependencies(
			Re21LanguageHelper languageHelper,
			Provider<OnboardingService> onboardingService,
			UserService onboardingRepository,
			AbstractDecoder dispatcher,
			AppExecutors appExecutors,
			UserHelper userHelper) {
		// Only these three arguments are checked, and each one fails fast with an exception naming
		// the parameter if it is null.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingService, "onboardingService");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
		this.languageHelper = languageHelper;
		this.onboardingService = onboardingService;
		this.onboardingRepository = onboardingRepository;
		this.dispatcher = dispatcher;
		this.appExecutors = appExecutors;
		this.userHelper = userHelper;
	}
}
